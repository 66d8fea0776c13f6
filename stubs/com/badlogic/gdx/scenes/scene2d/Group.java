// Stand-in for libGDX's scene2d Group: an actor with children; acting,
// drawing and hit-testing go through the children (hit-testing front to back); draws nothing itself.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
    public final Array<Actor> children = new Array<>();
    /** transform */
    public boolean J = true;
    public Rectangle cullingArea;

    /** addActor */
    public void c(Actor actor) {
        if (actor.parent != null) {
            actor.parent.removeActor(actor);
        }
        children.add(actor);
        actor.parent = this;
        actor.setStage(stage);
    }

    public void setCullingArea(Rectangle area) {
        cullingArea = area;
    }

    public boolean removeActor(Actor actor) {
        if (!children.removeValue(actor, true)) {
            return false;
        }
        // Only keyboard focus is dropped; libGDX's unfocus also cancels the removed actor's touch
        // focus and scroll focus.
        if (stage != null && stage.keyboardFocus != null && isAncestorOrSelf(actor, stage.keyboardFocus)) {
            stage.keyboardFocus = null;
        }
        actor.parent = null;
        actor.setStage((Stage) null);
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

    public void clearChildren() {
        for (Actor child : children) {
            removeActor(child);
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : children) {
            child.a(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Ignores cullingArea and the transform flag J; libGDX skips children outside the culling
        // area and applies the group's transform.
        for (Actor child : children) {
            if (child.w) {
                child.draw(batch, parentAlpha * color.L);
            }
        }
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) {
            child.setStage(stage);
        }
    }

    @Override
    public Actor hit(float x, float y) {
        if (touchable == Touchable.b || !w) {
            return null;
        }
        java.util.List<Actor> snapshot = children.snapshot();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            Actor child = snapshot.get(i);
            float[] point = child.parentToLocal(x, y);
            Actor hit = child.hit(point[0], point[1]);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
