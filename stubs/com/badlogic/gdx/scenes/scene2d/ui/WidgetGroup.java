// Stand-in for libGDX's scene2d WidgetGroup: a group with a preferred
// size that lays out its children when drawn or validated.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.Batch;

public class WidgetGroup extends Group {
    public boolean fillParent;
    public boolean needsLayout = true;

    public float getPrefWidth() {
        return 0;
    }

    public float getPrefHeight() {
        return 0;
    }

    public float getMinWidth() {
        return getPrefWidth();
    }

    /** getMinHeight */
    public float g() {
        return getPrefHeight();
    }

    /** validate: takes the parent's size if filling it, then lays out if needed */
    public void validate() {
        if (fillParent) {
            Widget.fillParent(this);
        }
        if (needsLayout) {
            needsLayout = false;
            layoutChildren();
        }
        for (Actor child : children) {
            Widget.validate(child);
        }
    }

    protected void layoutChildren() {
    }

    /** sizeChanged: lays out again */
    @Override
    protected void a() {
        needsLayout = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }
}
