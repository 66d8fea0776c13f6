// Stand-in for libGDX's scene2d Widget (Image and Label extend it): an actor
// with a preferred size that lays itself out when drawn or packed.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Widget extends Actor {
    public boolean fillParent;
    protected boolean needsLayout = true;

    public float prefWidth() {
        return 0;
    }

    public float prefHeight() {
        return 0;
    }

    /** pack: sizes the widget to its preferred size */
    public void s() {
        setSize(prefWidth(), prefHeight());
        validate();
    }

    /** Takes the parent's size if filling it, then lays out if needed. */
    public void validate() {
        if (fillParent) {
            fillParent(this);
        }
        if (needsLayout) {
            needsLayout = false;
            layoutWidget();
        }
    }

    protected void layoutWidget() {
    }

    @Override
    protected void a() {
        needsLayout = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
    }

    /** Sizes the actor as its parent (as the stage, if the parent is the stage's root). */
    static void fillParent(Actor actor) {
        Group parent = actor.getParent();
        if (parent == null) {
            return;
        }
        if (actor.stage != null && parent == actor.stage.root) {
            actor.setSize(actor.stage.viewport.worldWidth, actor.stage.viewport.worldHeight);
        } else {
            actor.setSize(parent.width, parent.height);
        }
    }

    /** The actor's preferred size: a widget's or widget group's, else its size. */
    static float prefWidth(Actor actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).prefWidth();
        }
        return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefWidth() : actor.width;
    }

    static float prefHeight(Actor actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).prefHeight();
        }
        return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefHeight() : actor.height;
    }

    static void validate(Actor actor) {
        if (actor instanceof Widget) {
            ((Widget) actor).validate();
        } else if (actor instanceof WidgetGroup) {
            ((WidgetGroup) actor).validate();
        }
    }
}
