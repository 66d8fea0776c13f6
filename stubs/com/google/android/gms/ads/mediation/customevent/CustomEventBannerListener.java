// Stand-in for Google Mobile Ads' custom-event banner listener, under the obfuscated names the tree uses.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    /** onAdClicked */
    void a();

    /** onAdOpened */
    void b();

    /** onAdClosed */
    void c();

    /** onAdLeftApplication */
    void d();
}
