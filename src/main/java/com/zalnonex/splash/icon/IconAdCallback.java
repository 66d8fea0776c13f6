package com.zalnonex.splash.icon;

import android.app.Activity;

import cmn.Callback;

import com.zalnonex.promo.PromoAd;
import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.c.q;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.math.r;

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
        u tex =
            (u)data;
        iconAd.a(new q(new ah(tex)));
        iconAd.n();
        iconAd.o();

        iconAd.a(a.b(1.0f, 0.5f));
        iconAd.a(a.b(a.a(
            a.a(3.0f),
            a.a(0.9f, 1.1f, 0.3f, d.a),
            a.a(1.0f, 1.0f, 0.8f, new r(3.0f, 8, 1.2f))
            )));

        iconAd.a(new RunOnUiAction(iconAd, activity, ad));
    }

}
