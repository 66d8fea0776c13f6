/*
 * Drives three view animations by calling applyTransformation directly with chosen interpolated
 * times, so no animation clock or frame is needed. The test reads the view's layout params and
 * visibility after each call. It checks the width and visibility midway and at the end for the
 * expand and collapse, and the margins for the margin move.
 */
package scm.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {
    /**
     * Gives each animation a plain View in the Robolectric application with the given params
     * already set, so the animations have layout params to rewrite.
     */
    private static View view(ViewGroup.LayoutParams params) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(params);
        return view;
    }

    @Test
    public void animationsMoveWidthAndMarginsToTheirEndValues() {
        View expanding = view(new ViewGroup.LayoutParams(0, 10));
        // Starting GONE lets the next asserts show that the first transformation step makes the
        // view visible.
        expanding.setVisibility(View.GONE);
        ExpandAnimation expand = new ExpandAnimation(null, expanding, 200);
        // At time 0.25 toward a width of 200, the expected width is 0.25 × 200 = 50.
        expand.applyTransformation(0.25f, new Transformation());
        assertEquals(View.VISIBLE, expanding.getVisibility());
        assertEquals(50, expanding.getLayoutParams().width);
        expand.applyTransformation(1f, new Transformation());
        // At time 1 the width ends as WRAP_CONTENT, not the fixed 200.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, expanding.getLayoutParams().width);

        View collapsing = view(new ViewGroup.LayoutParams(200, 10));
        CollapseAnimation collapse = new CollapseAnimation(null, collapsing, 200);
        // Halfway from a width of 200, the expected width is 200 × 0.5 = 100.
        collapse.applyTransformation(0.5f, new Transformation());
        assertEquals(100, collapsing.getLayoutParams().width);
        collapse.applyTransformation(1f, new Transformation());
        assertEquals(View.GONE, collapsing.getVisibility());

        RelativeLayout.LayoutParams margins = new RelativeLayout.LayoutParams(10, 10);
        MarginAnimation move = new MarginAnimation(null, view(margins), 40, 20, 80, 8);
        move.applyTransformation(0.5f, new Transformation());
        // The expected halfway left and top margins are 20 and 40.
        assertEquals(20, margins.leftMargin);
        assertEquals(40, margins.topMargin);
        move.applyTransformation(1f, new Transformation());
        // Only the sum of the four margins is checked, which must be 0 at time 1.
        assertEquals(0, margins.leftMargin + margins.rightMargin + margins.topMargin + margins.bottomMargin);
    }
}
