package com.zalnonex.colortwister;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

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
        // Finds the launcher activity from the manifest, as the system does, instead of naming the
        // class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    /** The game's stage: the input processor the game registered. */
    public static Stage stage() {
        // The cast fails if the game registers something other than a Stage. Null passes through.
        return (Stage) Gdx.input.processor;
    }

    /** Pumps frames until the stage shows an actor that the test accepts; that actor, or null after ten seconds. */
    public static Actor frames(Predicate<Actor> screen) {
        // At most 600 frames. If no top-level actor is accepted by then, the loop ends with null.
        for (int frame = 0; frame < 600; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AndroidApplication.FRAME_INTERVAL_MS));
            // Gdx.input and the stage exist only once the game has set them up, so early frames
            // are skipped.
            if (Gdx.input != null && stage() != null) {
                // Only the direct children of the root are tested, not deeper actors.
                for (Actor actor : stage().root.children) {
                    if (screen.test(actor)) {
                        return actor;
                    }
                }
            }
        }
        return null;
    }

    /** The texts and buttons of the visible actors, one per line, in tree order. */
    public static String describe(Actor actor) {
        StringBuilder out = new StringBuilder();
        describe(actor, out);
        return out.toString();
    }

    private static void describe(Actor actor, StringBuilder out) {
        // Actors that fail this check are left out, with their whole subtree.
        if (!actor.w) {
            return;
        }
        if (actor instanceof TextButton) {
            out.append("[button] ").append(((TextButton) actor).label.getText()).append('\n');
            // Return here, so the button's label is not printed again as a child.
            return;
        }
        // Other buttons print one line per image child that has a texture region. Nothing else
        // inside them is printed.
        if (actor instanceof Button) {
            for (Actor child : ((Button) actor).children) {
                if (child instanceof Image && ((Image) child).drawable instanceof TextureRegionDrawable) {
                    TextureRegionDrawable icon = (TextureRegionDrawable) ((Image) child).drawable;
                    out.append("[button] ").append(icon.region.texture.path).append('\n');
                }
            }
            return;
        }
        if (actor instanceof Label) {
            out.append(((Label) actor).getText()).append('\n');
        }
        if (actor instanceof Group) {
            // Groups are walked in child order.
            for (Actor child : ((Group) actor).children) {
                describe(child, out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        launch();
        Actor home = frames(actor -> actor.getClass().getSimpleName().equals("HomeScreen"));
        if (home == null) {
            throw new AssertionError("the home screen did not come");
        }
        // Printed for whoever runs this class. The test fails only when no home screen appears.
        System.out.print(describe(home));
    }
}
