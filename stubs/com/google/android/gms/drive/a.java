// Stand-in for Drive's API constants, under the obfuscated names the tree uses.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class a {
    /** API */
    public static final Api c = new Api("Drive.API");
    /** SCOPE_APPFOLDER */
    public static final Scope f = new Scope("https://www.googleapis.com/auth/drive.appdata");

    private a() {
    }
}
