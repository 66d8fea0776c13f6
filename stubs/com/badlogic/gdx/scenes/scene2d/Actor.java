// Stand-in for libGDX's scene2d Actor; draws nothing. It keeps position,
// size, origin, scale, rotation, colour, visibility, touchability, listeners and actions; act(delta) runs the
// actions. For tests: fire(event) delivers an input event to this actor and then to its ancestors, as the engine
// does (Stage.click(actor) and the Stage's touch/key input use it).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import java.util.List;

public class Actor {
    /** x */
    public float y;
    /** y */
    public float z;
    /** width */
    public float A;
    /** height */
    public float B;
    /** rotation (degrees) */
    public float G;
    /** visible */
    public boolean w = true;
    /** touchable */
    public Touchable v = Touchable.a;
    /** color */
    public final Color H = new Color(1f, 1f, 1f, 1f);
    /** stage */
    public Stage r;
    /** actions */
    public final Array<Action> u = new Array<>();

    public float originX;
    public float originY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    Group parent;
    final List<InputListener> listeners = new ArrayList<>();

    /** addAction */
    public void a(Action action) {
        action.a(this);
        u.add(action);
    }

    /** addListener */
    public void a(InputListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** act(delta): runs the actions; a finished action is removed */
    public void a(float delta) {
        for (int i = 0; i < u.b; i++) {
            Action action = u.a(i);
            if (action.a(delta) && i < u.b) {
                int index = u.a(i) == action ? i : u.indexOf(action, true);
                if (index != -1) {
                    u.removeIndex(index);
                    action.a((Actor) null);
                    i--;
                }
            }
        }
    }

    /** draw(batch, parentAlpha): draws nothing */
    public void a(Batch batch, float parentAlpha) {
    }

    /** setBounds */
    public void a(float x, float y, float width, float height) {
        this.y = x;
        this.z = y;
        e(width, height);
    }

    /** setPosition(x, y, alignment) */
    public void a(float x, float y, int align) {
        if ((align & 16) != 0) {
            x -= A;
        } else if ((align & 8) == 0) {
            x -= A / 2;
        }
        if ((align & 2) != 0) {
            y -= B;
        } else if ((align & 4) == 0) {
            y -= B / 2;
        }
        c(x, y);
    }

    /** setY */
    public void b(float y) {
        this.z = y;
    }

    /** setPosition */
    public void c(float x, float y) {
        this.y = x;
        this.z = y;
    }

    /** setWidth */
    public void c(float width) {
        e(width, B);
    }

    /** setHeight */
    public void d(float height) {
        e(A, height);
    }

    /** setSize; sizeChanged() runs when the size changes */
    public void e(float width, float height) {
        if (A != width || B != height) {
            A = width;
            B = height;
            a();
        }
    }

    /** getX(alignment) */
    public float c(int align) {
        float x = y;
        if ((align & 16) != 0) {
            x += A;
        } else if ((align & 8) == 0) {
            x += A / 2;
        }
        return x;
    }

    /** getY(alignment) */
    public float d(int align) {
        float y = z;
        if ((align & 2) != 0) {
            y += B;
        } else if ((align & 4) == 0) {
            y += B / 2;
        }
        return y;
    }

    /** getRight */
    public float m() {
        return y + A;
    }

    /** setScale */
    public void e(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    /** setZIndex */
    public void e(int index) {
        if (parent == null) {
            return;
        }
        Array<Actor> children = parent.I;
        if (children.indexOf(this, true) < 0) {
            return;
        }
        children.b(this, true);
        children.insert(Math.max(0, Math.min(index, children.b)), this);
    }

    /** toFront (best guess: the tree calls it on new actors right before fading them in) */
    public void o() {
        e(Integer.MAX_VALUE);
    }

    /** setRotation */
    public void f(float degrees) {
        G = degrees;
    }

    /** rotateBy */
    public void g(float degrees) {
        G += degrees;
    }

    /** setOrigin(x, y) */
    public void f(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setOrigin(center) */
    public void n() {
        f(A / 2, B / 2);
    }

    /** setColor (copies it) */
    public void a_(Color color) {
        H.a(color);
    }

    /** remove: takes the actor out of its parent */
    public boolean i() {
        return parent != null && parent.removeActor(this);
    }

    /** clearActions */
    public void j() {
        for (Action action : u) {
            action.a((Actor) null);
        }
        u.clear();
    }

    /** clearListeners */
    public void k() {
        listeners.clear();
    }

    /** sizeChanged */
    protected void a() {
    }

    /** setStage */
    protected void a(Stage stage) {
        r = stage;
    }

    public Group getParent() {
        return parent;
    }

    /** The topmost touchable, visible actor at (x, y) in this actor's coordinates, or null. */
    public Actor hit(float x, float y) {
        return v == Touchable.a && w && x >= 0 && x < A && y >= 0 && y < B ? this : null;
    }

    /** Delivers the event to this actor's listeners and then to its ancestors'; returns whether it was handled. */
    public boolean fire(InputEvent event) {
        if (event.target == null) {
            event.target = this;
        }
        if (event.stage == null) {
            event.stage = r;
        }
        for (Actor actor = this; actor != null; actor = actor.parent) {
            actor.notifyListeners(event);
        }
        return event.g;
    }

    void notifyListeners(InputEvent event) {
        for (InputListener listener : new ArrayList<>(listeners)) {
            event.listenerActor = this;
            if (listener.handle(event)) {
                event.g = true;
            }
        }
    }

    /** Turns (x, y) in the parent's coordinates into this actor's coordinates. */
    float[] parentToLocal(float x, float y) {
        x -= this.y + originX;
        y -= this.z + originY;
        if (G != 0) {
            double radians = Math.toRadians(G);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float rx = x * cos + y * sin;
            y = -x * sin + y * cos;
            x = rx;
        }
        return new float[] {x / scaleX + originX, y / scaleY + originY};
    }

    /** Turns (x, y) in this actor's coordinates into the parent's coordinates. */
    float[] localToParent(float x, float y) {
        x = (x - originX) * scaleX;
        y = (y - originY) * scaleY;
        if (G != 0) {
            double radians = Math.toRadians(G);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float rx = x * cos - y * sin;
            y = x * sin + y * cos;
            x = rx;
        }
        return new float[] {x + originX + this.y, y + originY + this.z};
    }

    /** Turns stage coordinates into this actor's coordinates. */
    public float[] stageToLocal(float x, float y) {
        float[] point = parent == null ? new float[] {x, y} : parent.stageToLocal(x, y);
        return parentToLocal(point[0], point[1]);
    }

    /** Turns this actor's coordinates into stage coordinates. */
    public float[] localToStage(float x, float y) {
        float[] point = localToParent(x, y);
        return parent == null ? point : parent.localToStage(point[0], point[1]);
    }
}
