/*
 * Covers settings and leaving screens in the running app. One test turns sound and animations off
 * in the options panel; the others check where the back key and the pause dialog's Quit lead.
 * Interstitial ads are counted through InterstitialBuilder, whose ready count each test sets and
 * tearDown clears. back() sends the key to the activity the way a real press does.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static com.zalnonex.libpipes.PuzzleFlowTest.quickGame;
import static com.zalnonex.libpipes.TutorialTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.appbrain.InterstitialBuilder;
import com.zalnonex.colortwister.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.badlogic.gdx.audio.Sound;

@RunWith(RobolectricTestRunner.class)
public class OptionsAndNavigationTest {
    @After
    public void tearDown() {
        // The ready-ad count is static and would otherwise carry into later tests.
        InterstitialBuilder.setReadyAds(0);
    }

    static void back(Activity activity) {
        // A down event followed by an up event, the pair a physical press makes.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void soundAndAnimationsTurnedOffStayOffAfterARestartAndNoSoundPlays() throws Exception {
        Start.launch();
        PuzzleScreen puzzle = quickGame();
        // Both settings start on.
        assertTrue(puzzle.manager.soundEnabled && puzzle.manager.navigating);
        Start.stage().click(image(puzzle, "settings.png"));
        OptionsPanel options = (OptionsPanel) Start.frames(x -> x instanceof OptionsPanel && ((OptionsPanel) x).isOpen);
        Start.stage().click(options.soundButton);
        Start.stage().click(find(options, x -> x == options.animationButton));
        press("Continue");
        assertFalse(options.isOpen);

        Sound tick = puzzle.manager.localizer.getSound("tick.ogg");
        int plays = tick.plays;
        Tile tile = (Tile) find(puzzle, x -> x instanceof Tile && ((Tile) x).rotatable);
        Start.stage().click(tile);
        Start.frames(x -> false);
        // With sound off, turning a tile adds no tick play.
        assertEquals(plays, tick.plays);

        // Launching again restarts the app; the new manager reads both settings as off, so they
        // were stored, and navigating follows the animation button.
        Start.launch();
        PuzzleManager restarted = quickGame().manager;
        assertFalse(restarted.soundEnabled);
        assertFalse(restarted.navigating);
    }

    @Test
    public void quitGoesHomeFromAQuickPuzzleAndToTheMapFromALevelAfterTheInAppAd() throws Exception {
        InterstitialBuilder.setReadyAds(5);
        Activity activity = Start.launch().get();
        HomeScreen home = (HomeScreen) Start.frames(x -> x instanceof HomeScreen);
        quickGame();
        // Ads shown so far, so the later assertion counts only the one from quitting.
        int shown = InterstitialBuilder.shownAds();

        back(activity);
        Start.frames(x -> x instanceof PauseDialog && ((PauseDialog) x).isOpen);
        press("Quit");
        assertNotNull(Start.frames(x -> x instanceof HomeScreen && x != home));
        // Lets frames run so the ad after quitting is shown.
        Start.frames(x -> false);
        assertEquals(shown + 1, InterstitialBuilder.shownAds());

        // A puzzle opened from the map quits back to a new map instead of the home screen.
        LevelScreen map = AdventureTest.easyMap();
        Start.stage().click(AdventureTest.levelButton(map, "1"));
        TutorialTest.openTutorial();
        press("OK");
        back(activity);
        Start.frames(x -> x instanceof PauseDialog && ((PauseDialog) x).isOpen);
        press("Quit");
        assertNotNull(Start.frames(x -> x instanceof LevelScreen && x != map));
    }

    @Test
    public void backOnTheHomeScreenShowsTheExitAdAndLeavesTheApp() throws Exception {
        InterstitialBuilder.setReadyAds(5);
        Activity activity = Start.launch().get();
        Start.frames(x -> x instanceof HomeScreen);
        int shown = InterstitialBuilder.shownAds();

        // Back on the home screen finishes the activity and shows one more ad.
        back(activity);
        Start.frames(x -> activity.isFinishing());

        assertTrue(activity.isFinishing());
        assertEquals(shown + 1, InterstitialBuilder.shownAds());
    }
}
