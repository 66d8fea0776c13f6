/*
 * Shrinks a view's width linearly from startWidth to zero, then hides it with GONE and resets its
 * width to WRAP_CONTENT.
 */
package scm.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    final ViewGroupHolder holder;
    final View view;
    final int startWidth;

    public CollapseAnimation(ViewGroupHolder holder, View view, int startWidth) {
        this.holder = holder;
        this.view = view;
        this.startWidth = startWidth;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Example: startWidth 200 at interpolatedTime 0.25 gives 200 * 0.75 = 150; the int cast
        // truncates below one pixel to 0.
        int newWidth = (int) (startWidth * (1.f - interpolatedTime));

        // The >= test also catches times above 1, which would give negative widths.
        if (interpolatedTime >= 1.f || newWidth == 0) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().width = newWidth;
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
