// Stand-in for the support library's MultiDexApplication: the platform loads every dex file itself, so it is a plain
// Application.
package android.support.multidex;

import android.app.Application;

/**
 * Unlike the support library's class, installs no secondary dex files.
 */
public class MultiDexApplication extends Application {
}
