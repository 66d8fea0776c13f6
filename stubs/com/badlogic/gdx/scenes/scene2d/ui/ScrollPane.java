// Stand-in for libGDX's scene2d ScrollPane: holds one widget at its
// preferred size, shown from the top moved up by the scroll amount; no touch scrolling (set n).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScrollPane extends WidgetGroup {
    /** scrollY (0: the widget's top at the pane's top) */
    public float scrollY;
    public Actor widget;

    /** setWidget */
    public void a(Actor widget) {
        if (this.widget != null) {
            this.widget.remove();
        }
        this.widget = widget;
        if (widget != null) {
            c(widget);
        }
        needsLayout = true;
    }

    /** updateVisualScroll: places the widget for the current scroll amount */
    public void updateVisualScroll() {
        if (widget != null) {
            // Unclamped here; libGDX's setScrollY keeps scrollY between 0 and maxY.
            widget.c(0, height - widget.height + scrollY);
        }
    }

    @Override
    protected void layoutChildren() {
        if (widget != null) {
            widget.setSize(Math.max(width, Widget.prefWidth(widget)), Widget.prefHeight(widget));
        }
        updateVisualScroll();
    }
}
