/*
 * Click listener that hands the promo ad's click action to the Android UI thread.
 */
package com.zalnonex.splash.icon;

import android.app.Activity;

import com.zalnonex.promo.PromoAd;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RunOnUiAction extends ClickListener
{

    final IconAd iconAd;
    final Activity activity;
    final PromoAd ad;

    RunOnUiAction(IconAd iconAd, Activity activity, PromoAd ad)
    {
        super();
        this.iconAd = iconAd;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void clicked()
    {
        // Scene2d clicks arrive on the libGDX render thread, so the ad's Runnable is posted
        // through runOnUiThread rather than run here.
        activity.runOnUiThread(ad.onClick);
    }

}
