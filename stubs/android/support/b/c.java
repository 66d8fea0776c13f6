// Stand-in for the support library's MultiDexApplication, under the obfuscated name the tree uses: the platform
// loads every dex file itself, so it is a plain Application.
package android.support.b;

import android.app.Application;

public class c extends Application {
}
