/*
 * Finishes an IconAd once its texture is ready: shows the texture, starts a looping squash
 * animation and passes a RunOnUiAction for click handling.
 */
package com.zalnonex.splash.icon;

import android.app.Activity;

import cmn.Callback;

import com.zalnonex.promo.PromoAd;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Interpolation.ElasticOut;

final class IconAdCallback implements Callback
{

    final IconAd iconAd;
    final Activity activity;
    final PromoAd ad;

    IconAdCallback(IconAd iconAd, Activity activity, PromoAd ad)
    {
        this.iconAd = iconAd;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onResult(Object data)
    {
        Texture tex =
            (Texture)data;
        // The region spans the whole texture, so the full downloaded image is drawn.
        iconAd.setDrawable(new TextureRegionDrawable(new TextureRegion(tex)));
        iconAd.n();
        iconAd.o();

        // Fades to full opacity over half a second while the looping action below runs alongside
        // it.
        iconAd.addAction(Actions.alpha(1.0f, 0.5f));
        // Each cycle waits 3 seconds, squashes to 0.9 by 1.1 in 0.3 seconds, then springs back
        // elastically in 0.8, so it repeats every 4.1 seconds.
        iconAd.addAction(Actions.forever(Actions.sequence(
            Actions.delay(3.0f),
            Actions.scaleTo(0.9f, 1.1f, 0.3f, Interpolation.linear),
            Actions.scaleTo(1.0f, 1.0f, 0.8f, new ElasticOut(3.0f, 8, 1.2f))
            )));

        iconAd.a(new RunOnUiAction(iconAd, activity, ad));
    }

}
