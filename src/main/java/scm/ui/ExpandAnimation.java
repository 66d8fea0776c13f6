/*
 * Grows a view's width from one pixel to targetWidth, making it VISIBLE each frame and settling on
 * WRAP_CONTENT at the end.
 */
package scm.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public final class ExpandAnimation extends Animation {
    final ViewGroupHolder holder;
    final View view;
    final int targetWidth;

    public ExpandAnimation(ViewGroupHolder holder, View view, int targetWidth) {
        this.holder = holder;
        this.view = view;
        this.targetWidth = targetWidth;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        view.setVisibility(View.VISIBLE);
        if (interpolatedTime >= 1.f) {
            view.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            // Example: targetWidth 300 at time 0.002 gives 0.6, truncated to 0 and raised to 1; at
            // 0.5 it gives 150.
            view.getLayoutParams().width = Math.max(1, (int) (targetWidth * interpolatedTime));
        }
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
