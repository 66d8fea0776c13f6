// Stand-in for libGDX's scene2d Group, under the obfuscated names the tree uses: an actor with children; acting,
// drawing and hit-testing go through the children (hit-testing front to back); draws nothing itself.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.ah;

public class e extends b_2 {
    /** children */
    public final com.badlogic.gdx.utils.a_2<b_2> I = new com.badlogic.gdx.utils.a_2<>();
    /** transform */
    public boolean J = true;
    /** cullingArea */
    public ah cullingArea;

    /** addActor */
    public void c(b_2 actor) {
        if (actor.parent != null) {
            actor.parent.removeActor(actor);
        }
        I.add(actor);
        actor.parent = this;
        actor.a(r);
    }

    /** setCullingArea */
    public void a(ah area) {
        cullingArea = area;
    }

    public boolean removeActor(b_2 actor) {
        if (!I.b(actor, true)) {
            return false;
        }
        if (r != null && r.e != null && isAncestorOrSelf(actor, r.e)) {
            r.e = null;
        }
        actor.parent = null;
        actor.a((j) null);
        return true;
    }

    private static boolean isAncestorOrSelf(b_2 ancestor, b_2 actor) {
        for (b_2 a = actor; a != null; a = a.parent) {
            if (a == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** clearChildren */
    public void clearChildren() {
        for (b_2 child : I) {
            removeActor(child);
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : I) {
            child.a(delta);
        }
    }

    @Override
    public void a(d batch, float parentAlpha) {
        for (b_2 child : I) {
            if (child.w) {
                child.a(batch, parentAlpha * H.L);
            }
        }
    }

    @Override
    protected void a(j stage) {
        super.a(stage);
        for (b_2 child : I) {
            child.a(stage);
        }
    }

    @Override
    public b_2 hit(float x, float y) {
        if (v == l.b || !w) {
            return null;
        }
        java.util.List<b_2> children = I.snapshot();
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            float[] point = child.parentToLocal(x, y);
            b_2 hit = child.hit(point[0], point[1]);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
