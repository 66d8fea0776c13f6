// Stand-in for libGDX's Actions, under the obfuscated names the tree uses: makes the actions.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.d;

public final class a {
    private a() {
    }

    /** action(type): a new action of the type */
    public static <T extends a_2> T a(Class<T> type) {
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
    public static c a(float duration) {
        return a(duration, null);
    }

    /** delay(duration, action) */
    public static c a(float duration, a_2 action) {
        c delay = new c();
        delay.duration = duration;
        delay.action = action;
        return delay;
    }

    /** sequence */
    public static m a(a_2... actions) {
        m sequence = new m();
        for (a_2 action : actions) {
            sequence.a(action);
        }
        return sequence;
    }

    /** forever */
    public static i b(a_2 action) {
        i repeat = new i();
        repeat.action = action;
        return repeat;
    }

    /** alpha(alpha, duration) */
    public static b b(float alpha, float duration) {
        b fade = new b();
        fade.end = alpha;
        fade.h = duration;
        return fade;
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static l a(float x, float y, float duration, d interpolation) {
        l scale = new l();
        scale.x = x;
        scale.y = y;
        scale.h = duration;
        scale.i = interpolation;
        return scale;
    }

    /** moveToAligned(x, y, alignment, interpolation): the duration is folded away in the tree; 1 s here */
    public static e a(float x, float y, int align, aa interpolation) {
        e move = new e();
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
