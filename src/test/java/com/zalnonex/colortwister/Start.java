package com.zalnonex.colortwister;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.backends.android.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.j;
import com.badlogic.gdx.f.a.b.ae;
import com.badlogic.gdx.f.a.b.i;
import com.badlogic.gdx.f.a.c.q;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, from the manifest's launcher entry, pumps the game's frames until the home screen
 * stands, and prints what the screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The started app's launcher activity. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /** The game's stage: the input processor the game registered. */
    public static j stage() {
        return (j) com.badlogic.gdx.h.d.processor;
    }

    /** Pumps frames until the stage shows an actor that the test accepts; that actor, or null after ten seconds. */
    public static b_2 frames(Predicate<b_2> screen) {
        for (int frame = 0; frame < 600; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(a_2.FRAME_INTERVAL_MS));
            if (com.badlogic.gdx.h.d != null && stage() != null) {
                for (b_2 actor : stage().d.I) {
                    if (screen.test(actor)) {
                        return actor;
                    }
                }
            }
        }
        return null;
    }

    /** The texts and buttons of the visible actors, one per line, in tree order. */
    public static String describe(b_2 actor) {
        StringBuilder out = new StringBuilder();
        describe(actor, out);
        return out.toString();
    }

    private static void describe(b_2 actor, StringBuilder out) {
        if (!actor.w) {
            return;
        }
        if (actor instanceof ae) {
            out.append("[button] ").append(((ae) actor).d.getText()).append('\n');
            return;
        }
        if (actor instanceof com.badlogic.gdx.f.a.b.a) {
            for (b_2 child : ((com.badlogic.gdx.f.a.b.a) actor).I) {
                if (child instanceof com.badlogic.gdx.f.a.b.f && ((com.badlogic.gdx.f.a.b.f) child).drawable instanceof q) {
                    q icon = (q) ((com.badlogic.gdx.f.a.b.f) child).drawable;
                    out.append("[button] ").append(icon.region.texture.path).append('\n');
                }
            }
            return;
        }
        if (actor instanceof i) {
            out.append(((i) actor).getText()).append('\n');
        }
        if (actor instanceof com.badlogic.gdx.f.a.e) {
            for (b_2 child : ((com.badlogic.gdx.f.a.e) actor).I) {
                describe(child, out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        launch();
        b_2 home = frames(actor -> actor.getClass().getSimpleName().equals("HomeScreen"));
        if (home == null) {
            throw new AssertionError("the home screen did not come");
        }
        System.out.print(describe(home));
    }
}
