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
    public float x;
    public float y;
    public float width;
    public float height;
    /** rotation (degrees) */
    public float rotation;
    /** visible */
    public boolean w = true;
    public Touchable touchable = Touchable.a;
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public Stage stage;
    public final Array<Action> actions = new Array<>();

    public float originX;
    public float originY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    Group parent;
    final List<InputListener> listeners = new ArrayList<>();

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    /** addListener */
    public void a(InputListener listener) {
        // A null listener is kept here; libGDX throws IllegalArgumentException. Duplicates are
        // found by equals, not by identity as in libGDX.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** act(delta): runs the actions; a finished action is removed */
    public void a(float delta) {
        for (int i = 0; i < actions.size; i++) {
            Action action = actions.get(i);
            if (action.act(delta) && i < actions.size) {
                int index = actions.get(i) == action ? i : actions.indexOf(action, true);
                if (index != -1) {
                    actions.removeIndex(index);
                    action.setActor((Actor) null);
                    i--;
                }
            }
        }
    }

    /** draw(batch, parentAlpha): draws nothing */
    public void draw(Batch batch, float parentAlpha) {
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        setSize(width, height);
    }

    /** setPosition(x, y, alignment) */
    public void setPosition(float x, float y, int align) {
        if ((align & 16) != 0) {
            x -= width;
        } else if ((align & 8) == 0) {
            x -= width / 2;
        }
        if ((align & 2) != 0) {
            y -= height;
        } else if ((align & 4) == 0) {
            y -= height / 2;
        }
        c(x, y);
    }

    public void setY(float y) {
        this.y = y;
    }

    /** setPosition */
    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setWidth(float width) {
        setSize(width, height);
    }

    /** setHeight */
    public void d(float height) {
        setSize(width, height);
    }

    /** setSize; sizeChanged() runs when the size changes */
    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            a();
        }
    }

    /** getX(alignment) */
    public float getX(int align) {
        float x = this.x;
        if ((align & 16) != 0) {
            x += width;
        } else if ((align & 8) == 0) {
            x += width / 2;
        }
        return x;
    }

    /** getY(alignment) */
    public float getY(int align) {
        float y = this.y;
        if ((align & 2) != 0) {
            y += height;
        } else if ((align & 4) == 0) {
            y += height / 2;
        }
        return y;
    }

    public float getRight() {
        return x + width;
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
        Array<Actor> children = parent.children;
        if (children.indexOf(this, true) < 0) {
            return;
        }
        children.removeValue(this, true);
        // A negative index becomes 0 here; libGDX throws IllegalArgumentException.
        children.insert(Math.max(0, Math.min(index, children.size)), this);
    }

    /** toFront (best guess: the tree calls it on new actors right before fading them in) */
    public void o() {
        e(Integer.MAX_VALUE);
    }

    /** setRotation */
    public void f(float degrees) {
        rotation = degrees;
    }

    /** rotateBy */
    public void g(float degrees) {
        rotation += degrees;
    }

    /** setOrigin(x, y) */
    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setOrigin(center) */
    public void n() {
        setOrigin(width / 2, height / 2);
    }

    /** setColor (copies it) */
    public void setColor(Color color) {
        this.color.set(color);
    }

    /** remove: takes the actor out of its parent */
    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    public void clearActions() {
        for (Action action : actions) {
            action.setActor((Actor) null);
        }
        actions.clear();
    }

    public void clearListeners() {
        listeners.clear();
    }

    /** sizeChanged */
    protected void a() {
    }

    protected void setStage(Stage stage) {
        this.stage = stage;
    }

    public Group getParent() {
        return parent;
    }

    /** The topmost touchable, visible actor at (x, y) in this actor's coordinates, or null. */
    public Actor hit(float x, float y) {
        // Always applies the touchability test; libGDX's hit applies it only when its touchable
        // argument is true.
        return touchable == Touchable.a && w && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Delivers the event to this actor's listeners and then to its ancestors'; returns whether it was handled. */
    public boolean fire(InputEvent event) {
        if (event.target == null) {
            event.target = this;
        }
        if (event.stage == null) {
            event.stage = stage;
        }
        // Every ancestor is notified, even after a listener handles the event; libGDX runs a
        // capture phase first and stops bubbling once the event is stopped or does not bubble.
        for (Actor actor = this; actor != null; actor = actor.parent) {
            actor.notifyListeners(event);
        }
        return event.handled;
    }

    void notifyListeners(InputEvent event) {
        for (InputListener listener : new ArrayList<>(listeners)) {
            event.listenerActor = this;
            if (listener.handle(event)) {
                event.handled = true;
            }
        }
    }

    /** Turns (x, y) in the parent's coordinates into this actor's coordinates. */
    float[] parentToLocal(float x, float y) {
        x -= this.x + originX;
        y -= this.y + originY;
        if (rotation != 0) {
            double radians = Math.toRadians(rotation);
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
        if (rotation != 0) {
            double radians = Math.toRadians(rotation);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float rx = x * cos - y * sin;
            y = x * sin + y * cos;
            x = rx;
        }
        return new float[] {x + originX + this.x, y + originY + this.y};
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
