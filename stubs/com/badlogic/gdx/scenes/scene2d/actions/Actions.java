// Stand-in for libGDX's Actions: makes the actions.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation.PowOut;
import com.badlogic.gdx.math.Interpolation;

public final class Actions {
    private Actions() {
    }

    /** action(type): a new action of the type */
    public static <T extends Action> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** run */
    public static RunnableAction a(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    /** delay */
    public static DelayAction a(float duration) {
        return a(duration, null);
    }

    /** delay(duration, action) */
    public static DelayAction a(float duration, Action action) {
        DelayAction delay = new DelayAction();
        delay.duration = duration;
        delay.action = action;
        return delay;
    }

    /** sequence */
    public static SequenceAction a(Action... actions) {
        SequenceAction sequence = new SequenceAction();
        for (Action action : actions) {
            sequence.a(action);
        }
        return sequence;
    }

    /** forever */
    public static RepeatAction b(Action action) {
        RepeatAction repeat = new RepeatAction();
        repeat.action = action;
        return repeat;
    }

    /** alpha(alpha, duration) */
    public static AlphaAction b(float alpha, float duration) {
        AlphaAction fade = new AlphaAction();
        fade.end = alpha;
        fade.h = duration;
        return fade;
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static ScaleToAction a(float x, float y, float duration, Interpolation interpolation) {
        ScaleToAction scale = new ScaleToAction();
        scale.x = x;
        scale.y = y;
        scale.h = duration;
        scale.i = interpolation;
        return scale;
    }

    /** moveToAligned(x, y, alignment, interpolation): the duration is folded away in the tree; 1 s here */
    public static MoveToAction a(float x, float y, int align, PowOut interpolation) {
        MoveToAction move = new MoveToAction();
        move.x = x;
        move.y = y;
        move.align = align;
        move.h = 1f;
        move.i = interpolation;
        return move;
    }

    /** rotateBy(amount, duration) */
    public static RotateByAction a(float amount, float duration) {
        return new RotateByAction(amount, duration);
    }

    /** hide */
    public static VisibleAction a() {
        return new VisibleAction(false);
    }
}
