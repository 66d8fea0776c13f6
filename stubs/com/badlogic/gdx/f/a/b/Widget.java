// Stand-in for libGDX's scene2d Widget (no name for it appears in the tree; Image and Label extend it): an actor
// with a preferred size that lays itself out when drawn or packed.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.graphics.g2d.d;

public class Widget extends b_2 {
    /** fillParent */
    public boolean h_2;
    protected boolean needsLayout = true;

    public float prefWidth() {
        return 0;
    }

    public float prefHeight() {
        return 0;
    }

    /** pack: sizes the widget to its preferred size */
    public void s() {
        e(prefWidth(), prefHeight());
        validate();
    }

    /** Takes the parent's size if filling it, then lays out if needed. */
    public void validate() {
        if (h_2) {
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
    public void a(d batch, float parentAlpha) {
        validate();
    }

    /** Sizes the actor as its parent (as the stage, if the parent is the stage's root). */
    static void fillParent(b_2 actor) {
        e parent = actor.getParent();
        if (parent == null) {
            return;
        }
        if (actor.r != null && parent == actor.r.d) {
            actor.e(actor.r.b.b, actor.r.b.c);
        } else {
            actor.e(parent.A, parent.B);
        }
    }

    /** The actor's preferred size: a widget's or widget group's, else its size. */
    static float prefWidth(b_2 actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).prefWidth();
        }
        return actor instanceof s ? ((s) actor).b() : actor.A;
    }

    static float prefHeight(b_2 actor) {
        if (actor instanceof Widget) {
            return ((Widget) actor).prefHeight();
        }
        return actor instanceof s ? ((s) actor).c() : actor.B;
    }

    static void validate(b_2 actor) {
        if (actor instanceof Widget) {
            ((Widget) actor).validate();
        } else if (actor instanceof s) {
            ((s) actor).c_();
        }
    }
}
