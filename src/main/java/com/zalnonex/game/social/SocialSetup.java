package com.zalnonex.game.social;

import android.app.Activity;

import cmn.DeviceUtils;

public final class SocialSetup {

    public static final int REQUEST_CODE = DeviceUtils.nextRequestCode();

    private final com.google.android.gms.common.api.n client;
    private final SignInHelper listener;

    public final Activity activity;
    public Runnable callback;

    public SocialSetup(Activity activity, com.google.android.gms.common.api.n client,
                       SignInHelper listener) {
        this.activity = activity;
        this.client = client;
        this.listener = listener;
    }
}
