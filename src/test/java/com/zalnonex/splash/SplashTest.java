/*
 * Robolectric tests of the splash and ad layer that game activities extend. They cover the
 * minimum-version dialog and its two buttons, and the banner container following the activity
 * lifecycle. They also cover the banner scene running its follow-up action, the icon ad loading a
 * promoted app and opening its store page, and the number label. GameActivity is an empty subclass
 * that lets Robolectric build VersionCheckActivity. startEngine and frames give the scene tests a
 * running frame loop and a stage sized 720 by 1280.
 */
package com.zalnonex.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import ads.scm.AdContainer;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.google.android.gms.ads.AdView;
import com.zalnonex.splash.icon.IconAd;
import com.zalnonex.splash.icon.TextureCache;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    public static final class GameActivity extends VersionCheckActivity {
    }

    /** A game activity whose frame loop runs an empty listener, and a stage on it. */
    static Stage startEngine(ActivityController<GameActivity> controller) {
        controller.get().initializeForView(new ApplicationAdapter() { }, new AndroidApplicationConfiguration());
        Stage stage = new Stage(new ScreenViewport());
        // The 720 by 1280 size fixes the stage width that the banner scene test later expects the
        // scene to fill.
        stage.viewport.update(720, 1280);
        return stage;
    }

    static void frames(int count) {
        // Advances the main looper clock by count frame intervals; for example frames(3) idles for
        // three times FRAME_INTERVAL_MS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AndroidApplication.FRAME_INTERVAL_MS * count));
    }

    @Test
    public void anOldVersionAsksToUpgradeAndItsButtonsOpenTheMarketOrQuit() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // setup has already resumed the activity before minver exists, so the pause and resume
        // that follow are what make the activity see the stored value.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putString("minver", "5").commit();

        controller.pause().resume();
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button must both start the market page with the upgrade referrer and finish
        // the activity.
        upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.zalnonex.colortwister&referrer=upgrade", market.getDataString());
        assertTrue(controller.get().isFinishing());

        // A second activity reads the same stored minver and so shows the dialog too; its negative
        // button is expected to finish it.
        GameActivity other = Robolectric.buildActivity(GameActivity.class).setup().pause().resume().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanner() throws InterruptedException {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        // Both preferences are written before the container is created, so it is built with a
        // mediation unit and a refresh of 60.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("scmset", "{\"refresh\": 60}")
                .putString("scmpconf", "{\"type\": \"mediation\", \"id\": \"unit\"}").commit();
        AdContainer banner = AdContainer.create(activity);
        activity.setContentView(banner, new ViewGroup.LayoutParams(-1, -2));
        // Window focus is given first, then Wait.until polls until the ad view has been added as
        // the only child.
        controller.windowFocusChanged(true);
        Wait.until(() -> banner.getChildCount() == 1);
        AdView ad = (AdView) banner.getChildAt(0);

        controller.pause();
        assertTrue(ad.paused);
        controller.resume();
        assertFalse(ad.paused);
        // After the full teardown the ad view must be destroyed and also removed from the
        // container.
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerSceneShowsTheLogoThenRunsItsAction() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        Stage stage = startEngine(controller);
        Texture texture = GdxUtils.createBlankTexture();
        BannerScene scene = new BannerScene(new TextureRegionDrawable(new TextureRegion(texture)),
                new TextureRegionDrawable(new TextureRegion(texture)));
        // A one-element array lets the lambda set a flag the test can read.
        boolean[] ran = new boolean[1];

        stage.a(scene);
        assertTrue(scene.getActor().w);
        scene.runThen(() -> ran[0] = true);
        // Up to 200 steps of 0.016 seconds, about 3.2 seconds of stage time, give the logo time to
        // finish; the loop stops early once the action has run.
        for (int i = 0; i < 200 && !ran[0]; i++) {
            stage.act(0.016f);
        }

        assertTrue(ran[0]);
        // The scene ends up the full 720-pixel stage width set by startEngine.
        assertEquals(720f, scene.width, 0f);
    }

    @Test
    public void iconAdShowsThePromotedAppAndOpensItsStorePage() throws Exception {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        Stage stage = startEngine(controller);
        // A small temporary file whose URI is placed in the promo configuration as the promoted
        // app's icon.
        File icon = File.createTempFile("icon", ".png");
        Files.write(icon.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        com.appbrain.i.b().set("promo", "{\"apps\": [{\"package\": \"com.example.flow\", \"title\": \"Flow\", \"icon\": \""
                + icon.toURI() + "\"}]}");

        IconAd ad = new IconAd(controller.get(), new TextureCache());
        stage.a(ad);
        // Each pass runs one frame and sleeps 5 ms, at most 100 times, until the ad has a drawable
        // to show.
        for (int i = 0; i < 100 && ad.drawable == null; i++) {
            frames(1);
            Thread.sleep(5);
        }
        assertTrue(ad.w);
        stage.click(ad);
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        // The store link adds a URL-encoded referrer with the promoting package as source, scmref
        // as medium and iconad as campaign.
        assertEquals("market://details?id=com.example.flow&referrer=utm_source%3Dcom.zalnonex.colortwister"
                + "%26utm_medium%3Dscmref%26utm_campaign%3Diconad", store.getDataString());

        // With the promo configuration emptied, a newly built icon ad has no app to show.
        com.appbrain.i.b().set("promo", "");
        assertFalse(new IconAd(controller.get(), new TextureCache()).w);
    }

    @Test
    public void numberLabelShowsItsNumber() {
        NumberLabel label = new NumberLabel(new Label.LabelStyle());

        // setValue returns true only when the shown value changes, so setting 42 a second time
        // returns false.
        assertTrue(label.setValue(42));
        assertFalse(label.setValue(42));
        assertEquals("42", label.getText());
    }
}
