// Stand-in for Play services' OAuth Scope that a client builder adds.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
