/*
 * Base application that runs its superclass setup and then several library and reengagement
 * initialisers in order; subclasses supply the theme through getConfig.
 */
package com.zalnonex.libpipes;

import android.support.multidex.MultiDexApplication;
import appbrain.internal.fg;

public abstract class PipesApplication extends MultiDexApplication {

    public abstract PipesTheme getConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        cmn.CommonInit.init(this);
        com.appbrain.i.b(this);
        fg.b(this);
        PipesReengagements.install(this);
    }
}
