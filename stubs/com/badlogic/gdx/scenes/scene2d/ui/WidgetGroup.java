// Stand-in for libGDX's scene2d WidgetGroup: a group with a preferred
// size that lays out its children when drawn or validated.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.Batch;

public class WidgetGroup extends Group {
    /** fillParent */
    public boolean ac_2;
    /** needsLayout */
    public boolean ab_2 = true;

    /** getPrefWidth */
    public float b() {
        return 0;
    }

    /** getPrefHeight */
    public float c() {
        return 0;
    }

    /** getMinWidth */
    public float f() {
        return b();
    }

    /** getMinHeight */
    public float g() {
        return c();
    }

    /** validate: takes the parent's size if filling it, then lays out if needed */
    public void c_() {
        if (ac_2) {
            Widget.fillParent(this);
        }
        if (ab_2) {
            ab_2 = false;
            layoutChildren();
        }
        for (Actor child : I) {
            Widget.validate(child);
        }
    }

    protected void layoutChildren() {
    }

    /** sizeChanged: lays out again */
    @Override
    protected void a() {
        ab_2 = true;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        c_();
        super.a(batch, parentAlpha);
    }
}
