/*
 * Holds the activity, API client and SignInHelper for social setup, along with a callback slot;
 * REQUEST_CODE is drawn once from DeviceUtils.nextRequestCode() when the class loads.
 */
package com.zalnonex.game.social;

import android.app.Activity;

import cmn.DeviceUtils;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SocialSetup {

    public static final int REQUEST_CODE = DeviceUtils.nextRequestCode();

    private final GoogleApiClient client;
    private final SignInHelper listener;

    public final Activity activity;
    public Runnable callback;

    public SocialSetup(Activity activity, GoogleApiClient client,
                       SignInHelper listener) {
        this.activity = activity;
        this.client = client;
        this.listener = listener;
    }
}
