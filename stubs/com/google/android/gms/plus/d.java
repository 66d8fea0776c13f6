// Stand-in for Google+'s Plus API constants, under the obfuscated names the tree uses.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class d {
    /** API */
    public static final Api c = new Api("Plus.API");
    /** SCOPE_PLUS_LOGIN */
    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");

    private d() {
    }
}
