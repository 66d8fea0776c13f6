/*
 * Runs on the container's handler after AdLoader has asked the provider for an ad. It applies the
 * configured margins and builds the ad's view, then installs it as the container's only child,
 * either fading in the first ad or destroying the view it replaces. When no view results, it
 * clears the container and forgets the current ad. It clears loading last, so refreshAd can issue
 * the next request.
 */
package ads.scm;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import cmn.DisplayUtils;
import cmn.Logger;

final class AdDisplayTask implements Runnable {
    final AdLoader loader;
    final AdInstance ad;
    
    AdDisplayTask(AdLoader loader, AdInstance ad) {
        this.loader = loader;
        this.ad = ad;
    }
    
    @Override
    public final void run() {
        final ViewGroup.LayoutParams lp = loader.container.getLayoutParams();
        // Margins are only touched when one is nonzero and the layout params support margins; left
        // and right are forced to 0, and layout is only requested when a value changes.
        if ((loader.container.marginBottom != 0 || loader.container.marginTop != 0) && 
            lp instanceof ViewGroup.MarginLayoutParams) {
            final int top = DisplayUtils.dpToPx(loader.container.marginTop);
            final int bot = DisplayUtils.dpToPx(loader.container.marginBottom);
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            if (mlp.topMargin != top || mlp.bottomMargin != bot) {
                mlp.setMargins(0, top, 0, bot);
                loader.container.requestLayout();
            }
        }
        View v = null;
        // An exception from getView is logged and handled the same as having no ad.
        if (ad != null)
            try {
                v = ad.getView();
            } catch (Exception e) {
                Logger.error(e, "Exception in creating ad.");
            }
        if (v != null) {
            // The first ad fades in over 500 ms, and fillAfter keeps it fully opaque afterwards.
            if (!loader.container.hasAd) {
                loader.container.removeAllViews();
                loader.container.addView(v);
                final AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(500);
                animation.startNow();
                animation.setFillAfter(true);
                animation.setInterpolator(new AccelerateInterpolator());
                v.startAnimation(animation);
            } else {
                // Destroy old ad view.
                if (loader.container.getChildCount() == 1) {
                    View child = loader.container.getChildAt(0);
                    loader.container.removeView(child);
                    if (loader.container.currentAd != null)
                        loader.container.currentAd.destroy(child);
                    loader.container.addView(v);
                } else {
                    loader.container.removeAllViews();
                    loader.container.addView(v);
                }
                v.requestLayout();
            }
            loader.container.currentAd = ad;
            loader.container.hasAd = true;
        } else {
            // signal no ad
            if (loader.container.currentAd != null && loader.container.getChildCount() == 1)
                loader.container.currentAd.destroy(loader.container.getChildAt(0));
            loader.container.removeAllViews();
            loader.container.currentAd = null;
            loader.container.hasAd = false;
        }
        loader.container.invalidate();
        // Cleared only after the view swap, so no new request overlaps this display step.
        loader.container.loading = false;
    }
}
