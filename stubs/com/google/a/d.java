// Stand-in for BaseGameUtils' SignInFailureReason.
package com.google.a;

public final class d {
    public final int serviceErrorCode;
    public final int activityResultCode;

    public d(int serviceErrorCode, int activityResultCode) {
        this.serviceErrorCode = serviceErrorCode;
        this.activityResultCode = activityResultCode;
    }
}
