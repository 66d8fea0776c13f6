// Stand-in for libGDX's scene2d Stage: a root group, a screen-sized
// viewport, keyboard focus and the input processor the game registers. Input works as in the engine: touchDown
// fires at the actor hit under the point (or the root) and bubbles up; touchUp goes to the listeners that accepted
// the touchDown; touchDragged tells listeners of actors the pointer leaves and enters (exit/enter); keyDown fires at
// the keyboard-focus actor (or the root). Screen coordinates have y pointing down.
// For tests: click(actor) touches down and up at the middle of the actor, whatever covers it.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stage implements InputProcessor {
    public static boolean debug;

    public final ScreenViewport viewport;
    public final Batch batch = new Batch();
    public final Group root = new Group();
    public Actor keyboardFocus;

    private final List<InputListener> focusListeners = new ArrayList<>();
    private final List<Actor> focusActors = new ArrayList<>();
    private final List<Actor> focusTargets = new ArrayList<>();
    private final List<Integer> focusPointers = new ArrayList<>();
    private final Map<Integer, Actor> pointerOver = new HashMap<>();

    public Stage(ScreenViewport viewport) {
        this.viewport = viewport;
        root.setStage(this);
        if (Gdx.graphics != null) {
            viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /** dispose */
    public void a() {
        // This only clears the stage; libGDX's dispose also disposes the batch the stage made.
        clear();
    }

    /** act(delta) */
    public void act(float delta) {
        root.a(delta);
    }

    /** addActor */
    public void a(Actor actor) {
        root.c(actor);
    }

    /** setKeyboardFocus */
    public void b(Actor actor) {
        keyboardFocus = actor;
    }

    /** drawDebug: draws nothing */
    public void b() {
    }

    /** clear: drops the focus and the root's children, actions and listeners */
    public void clear() {
        keyboardFocus = null;
        focusListeners.clear();
        focusActors.clear();
        focusTargets.clear();
        focusPointers.clear();
        pointerOver.clear();
        root.clearActions();
        root.clearListeners();
        root.clearChildren();
    }

    void addTouchFocus(InputListener listener, Actor listenerActor, Actor target, int pointer) {
        focusListeners.add(listener);
        focusActors.add(listenerActor);
        focusTargets.add(target);
        focusPointers.add(pointer);
    }

    @Override
    public boolean keyDown(int keyCode) {
        InputEvent event = new InputEvent(InputEvent.KEY_DOWN);
        event.keyCode = keyCode;
        event.stage = this;
        return (keyboardFocus != null ? keyboardFocus : root).fire(event);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Only y is flipped and x is taken as is; libGDX maps screen points through the viewport.
        float x = screenX;
        float y = viewport.worldHeight - screenY;
        Actor target = root.hit(x, y);
        return touchDown(target != null ? target : root, x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Unlike libGDX, no touchDragged event reaches the touch-focus listeners; exit and enter
        // fire here instead of in act.
        float x = screenX;
        float y = viewport.worldHeight - screenY;
        Actor over = root.hit(x, y);
        setPointerOver(pointer, over, x, y);
        return over != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        float x = screenX;
        float y = viewport.worldHeight - screenY;
        boolean handled = touchUp(x, y, pointer, button);
        setPointerOver(pointer, null, x, y);
        return handled;
    }

    /** For tests: touches down and up at the middle of the actor, firing at the actor itself. */
    public boolean click(Actor actor) {
        float[] middle = actor.localToStage(actor.width / 2, actor.height / 2);
        touchDown(actor, middle[0], middle[1], 0, 0);
        return touchUp(middle[0], middle[1], 0, 0);
    }

    private boolean touchDown(Actor target, float x, float y, int pointer, int button) {
        InputEvent event = new InputEvent(InputEvent.TOUCH_DOWN);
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
            // A focus is matched on the pointer only; libGDX also requires the button of the
            // touchDown.
            if (focusPointers.get(i) != pointer) {
                continue;
            }
            InputListener listener = focusListeners.remove(i);
            Actor listenerActor = focusActors.remove(i);
            Actor target = focusTargets.remove(i);
            focusPointers.remove(i);
            i--;
            InputEvent event = new InputEvent(InputEvent.TOUCH_UP);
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

    private void setPointerOver(int pointer, Actor over, float x, float y) {
        Actor last = pointerOver.get(pointer);
        if (last == over) {
            return;
        }
        if (over == null) {
            pointerOver.remove(pointer);
        } else {
            pointerOver.put(pointer, over);
        }
        List<Actor> lastChain = chain(last);
        List<Actor> overChain = chain(over);
        for (Actor actor : lastChain) {
            if (!overChain.contains(actor)) {
                actor.notifyListeners(pointerEvent(InputEvent.EXIT, pointer, x, y, last));
            }
        }
        for (Actor actor : overChain) {
            if (!lastChain.contains(actor)) {
                actor.notifyListeners(pointerEvent(InputEvent.ENTER, pointer, x, y, over));
            }
        }
    }

    private InputEvent pointerEvent(int type, int pointer, float x, float y, Actor target) {
        InputEvent event = new InputEvent(type);
        event.stage = this;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.target = target;
        return event;
    }

    private static List<Actor> chain(Actor actor) {
        List<Actor> chain = new ArrayList<>();
        for (Actor a = actor; a != null; a = a.parent) {
            chain.add(a);
        }
        return chain;
    }
}
