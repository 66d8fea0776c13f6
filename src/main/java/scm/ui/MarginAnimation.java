/*
 * Animates a view's four margins from the given values down to zero, requesting layout each frame.
 * The view's layout params must be RelativeLayout.LayoutParams, or the cast throws
 * ClassCastException. The constructor takes left, right, top, bottom in that order.
 */
package scm.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public final class MarginAnimation extends Animation {
    final ViewGroupHolder holder;
    final View view;
    final int marginRight;
    final int marginBottom;
    final int marginLeft;
    final int marginTop;

    public MarginAnimation(ViewGroupHolder holder, View view, int marginLeft, int marginRight, int marginTop, int marginBottom) {
        this.holder = holder;
        this.view = view;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // At or past the end, margins are set to exactly 0, so an interpolator overshooting 1
        // cannot make them negative.
        if (interpolatedTime >= 1.f) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        } else {
            // Example: marginLeft 40 at interpolatedTime 0.75 gives 40 * 0.25 = 10.
            layoutParams.leftMargin = (int) (marginLeft * (1.f - interpolatedTime));
            layoutParams.rightMargin = (int) (marginRight * (1.f - interpolatedTime));
            layoutParams.topMargin = (int) (marginTop * (1.f - interpolatedTime));
            layoutParams.bottomMargin = (int) (marginBottom * (1.f - interpolatedTime));
        }

        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
