// Stand-in for libGDX's Actions: makes the actions.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation.PowOut;
import com.badlogic.gdx.math.Interpolation;

public final class Actions {
    private Actions() {
    }

    /** action(type): a new action of the type */
    public static <T extends Action> T action(Class<T> type) {
        try {
            // Builds a new instance by reflection on each call, where libGDX takes one from its
            // pools; a failure becomes IllegalArgumentException.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    public static RunnableAction run(Runnable runnable) {
        // Made with new rather than pooled as in libGDX, as is every action the factories below
        // return.
        return new RunnableAction(runnable);
    }

    public static DelayAction delay(float duration) {
        return delay(duration, null);
    }

    /** delay(duration, action) */
    public static DelayAction delay(float duration, Action action) {
        DelayAction delay = new DelayAction();
        delay.duration = duration;
        delay.action = action;
        return delay;
    }

    public static SequenceAction sequence(Action... actions) {
        SequenceAction sequence = new SequenceAction();
        for (Action action : actions) {
            sequence.a(action);
        }
        return sequence;
    }

    public static RepeatAction forever(Action action) {
        RepeatAction repeat = new RepeatAction();
        repeat.action = action;
        return repeat;
    }

    /** alpha(alpha, duration) */
    public static AlphaAction alpha(float alpha, float duration) {
        AlphaAction fade = new AlphaAction();
        fade.end = alpha;
        fade.duration = duration;
        return fade;
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) {
        ScaleToAction scale = new ScaleToAction();
        scale.x = x;
        scale.y = y;
        scale.duration = duration;
        scale.interpolation = interpolation;
        return scale;
    }

    /** moveToAligned(x, y, alignment, interpolation): the duration is folded away in the tree; 1 s here */
    public static MoveToAction moveToAligned(float x, float y, int align, PowOut interpolation) {
        MoveToAction move = new MoveToAction();
        move.x = x;
        move.y = y;
        move.align = align;
        move.duration = 1f;
        move.interpolation = interpolation;
        return move;
    }

    /** rotateBy(amount, duration) */
    public static RotateByAction rotateBy(float amount, float duration) {
        return new RotateByAction(amount, duration);
    }

    public static VisibleAction hide() {
        return new VisibleAction(false);
    }
}
