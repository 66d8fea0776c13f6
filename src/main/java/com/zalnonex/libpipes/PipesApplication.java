package com.zalnonex.libpipes;

import appbrain.internal.fg;

public abstract class PipesApplication extends android.support.b.c {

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
