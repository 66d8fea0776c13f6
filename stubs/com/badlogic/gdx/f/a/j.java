// Stand-in for libGDX's scene2d Stage, under the obfuscated names the tree uses: a root group, a screen-sized
// viewport, keyboard focus and the input processor the game registers. Input works as in the engine: touchDown
// fires at the actor hit under the point (or the root) and bubbles up; touchUp goes to the listeners that accepted
// the touchDown; touchDragged tells listeners of actors the pointer leaves and enters (exit/enter); keyDown fires at
// the keyboard-focus actor (or the root). Screen coordinates have y pointing down.
// For tests: click(actor) touches down and up at the middle of the actor, whatever covers it.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.d;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j implements InputProcessor {
    /** debug */
    public static boolean a;

    /** viewport */
    public final com.badlogic.gdx.utils.c.a b;
    /** batch */
    public final d c = new d();
    /** root */
    public final e d = new e();
    /** keyboardFocus */
    public b_2 e;

    private final List<h> focusListeners = new ArrayList<>();
    private final List<b_2> focusActors = new ArrayList<>();
    private final List<b_2> focusTargets = new ArrayList<>();
    private final List<Integer> focusPointers = new ArrayList<>();
    private final Map<Integer, b_2> pointerOver = new HashMap<>();

    public j(com.badlogic.gdx.utils.c.a viewport) {
        b = viewport;
        d.a(this);
        if (com.badlogic.gdx.h.b != null) {
            viewport.a(com.badlogic.gdx.h.b.getWidth(), com.badlogic.gdx.h.b.getHeight());
        }
    }

    /** dispose */
    public void a() {
        c();
    }

    /** act(delta) */
    public void a(float delta) {
        d.a(delta);
    }

    /** addActor */
    public void a(b_2 actor) {
        d.c(actor);
    }

    /** setKeyboardFocus */
    public void b(b_2 actor) {
        e = actor;
    }

    /** drawDebug: draws nothing */
    public void b() {
    }

    /** clear: drops the focus and the root's children, actions and listeners */
    public void c() {
        e = null;
        focusListeners.clear();
        focusActors.clear();
        focusTargets.clear();
        focusPointers.clear();
        pointerOver.clear();
        d.j();
        d.k();
        d.clearChildren();
    }

    void addTouchFocus(h listener, b_2 listenerActor, b_2 target, int pointer) {
        focusListeners.add(listener);
        focusActors.add(listenerActor);
        focusTargets.add(target);
        focusPointers.add(pointer);
    }

    @Override
    public boolean keyDown(int keyCode) {
        f event = new f(f.KEY_DOWN);
        event.keyCode = keyCode;
        event.stage = this;
        return (e != null ? e : d).fire(event);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float x = screenX;
        float y = b.c - screenY;
        b_2 target = d.hit(x, y);
        return touchDown(target != null ? target : d, x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        float x = screenX;
        float y = b.c - screenY;
        b_2 over = d.hit(x, y);
        setPointerOver(pointer, over, x, y);
        return over != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        float x = screenX;
        float y = b.c - screenY;
        boolean handled = touchUp(x, y, pointer, button);
        setPointerOver(pointer, null, x, y);
        return handled;
    }

    /** For tests: touches down and up at the middle of the actor, firing at the actor itself. */
    public boolean click(b_2 actor) {
        float[] middle = actor.localToStage(actor.A / 2, actor.B / 2);
        touchDown(actor, middle[0], middle[1], 0, 0);
        return touchUp(middle[0], middle[1], 0, 0);
    }

    private boolean touchDown(b_2 target, float x, float y, int pointer, int button) {
        f event = new f(f.TOUCH_DOWN);
        event.stage = this;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.button = button;
        return target.fire(event);
    }

    private boolean touchUp(float x, float y, int pointer, int button) {
        boolean handled = false;
        for (int i = 0; i < focusListeners.size(); i++) {
            if (focusPointers.get(i) != pointer) {
                continue;
            }
            h listener = focusListeners.remove(i);
            b_2 listenerActor = focusActors.remove(i);
            b_2 target = focusTargets.remove(i);
            focusPointers.remove(i);
            i--;
            f event = new f(f.TOUCH_UP);
            event.stage = this;
            event.stageX = x;
            event.stageY = y;
            event.pointer = pointer;
            event.button = button;
            event.target = target;
            event.listenerActor = listenerActor;
            handled |= listener.handle(event);
        }
        return handled;
    }

    private void setPointerOver(int pointer, b_2 over, float x, float y) {
        b_2 last = pointerOver.get(pointer);
        if (last == over) {
            return;
        }
        if (over == null) {
            pointerOver.remove(pointer);
        } else {
            pointerOver.put(pointer, over);
        }
        List<b_2> lastChain = chain(last);
        List<b_2> overChain = chain(over);
        for (b_2 actor : lastChain) {
            if (!overChain.contains(actor)) {
                actor.notifyListeners(pointerEvent(f.EXIT, pointer, x, y, last));
            }
        }
        for (b_2 actor : overChain) {
            if (!lastChain.contains(actor)) {
                actor.notifyListeners(pointerEvent(f.ENTER, pointer, x, y, over));
            }
        }
    }

    private f pointerEvent(int type, int pointer, float x, float y, b_2 target) {
        f event = new f(type);
        event.stage = this;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.target = target;
        return event;
    }

    private static List<b_2> chain(b_2 actor) {
        List<b_2> chain = new ArrayList<>();
        for (b_2 a = actor; a != null; a = a.parent) {
            chain.add(a);
        }
        return chain;
    }
}
