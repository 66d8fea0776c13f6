// Stand-in for libGDX's scene2d Group: an actor with children; acting,
// drawing and hit-testing go through the children (hit-testing front to back); draws nothing itself.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
    /** children */
    public final Array<Actor> I = new Array<>();
    /** transform */
    public boolean J = true;
    /** cullingArea */
    public Rectangle cullingArea;

    /** addActor */
    public void c(Actor actor) {
        if (actor.parent != null) {
            actor.parent.removeActor(actor);
        }
        I.add(actor);
        actor.parent = this;
        actor.a(r);
    }

    /** setCullingArea */
    public void a(Rectangle area) {
        cullingArea = area;
    }

    public boolean removeActor(Actor actor) {
        if (!I.b(actor, true)) {
            return false;
        }
        if (r != null && r.e != null && isAncestorOrSelf(actor, r.e)) {
            r.e = null;
        }
        actor.parent = null;
        actor.a((Stage) null);
        return true;
    }

    private static boolean isAncestorOrSelf(Actor ancestor, Actor actor) {
        for (Actor a = actor; a != null; a = a.parent) {
            if (a == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** clearChildren */
    public void clearChildren() {
        for (Actor child : I) {
            removeActor(child);
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : I) {
            child.a(delta);
        }
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        for (Actor child : I) {
            if (child.w) {
                child.a(batch, parentAlpha * H.L);
            }
        }
    }

    @Override
    protected void a(Stage stage) {
        super.a(stage);
        for (Actor child : I) {
            child.a(stage);
        }
    }

    @Override
    public Actor hit(float x, float y) {
        if (v == Touchable.b || !w) {
            return null;
        }
        java.util.List<Actor> children = I.snapshot();
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            float[] point = child.parentToLocal(x, y);
            Actor hit = child.hit(point[0], point[1]);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
