/*
 * Robolectric test that solves a quick puzzle, presses share on the level-complete screen, and
 * checks three results: the flash actor appears, the shutter sound plays once more, and a chooser
 * wraps an ACTION_SEND intent with the share text.
 */
package com.zalnonex.libpipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnonex.colortwister.Start;
import com.zalnonex.splash.share.ShareFlash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.badlogic.gdx.audio.Sound;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void shareOnACompletedLevelFlashesAndHandsTheTextToTheChooser() throws Exception {
        Start.launch();
        PuzzleScreen puzzle = PuzzleFlowTest.quickGame();
        PuzzleFlowTest.solve(puzzle);
        LevelCompleteScreen complete = (LevelCompleteScreen) Start.frames(x -> x instanceof LevelCompleteScreen);
        Sound shutter = puzzle.manager.localizer.getSound("shutter.ogg");
        // The play count is read before the click, so the assertion below checks exactly one new
        // play whatever earlier screens played.
        int plays = shutter.plays;

        Start.stage().click(TutorialTest.image(complete, "share.png"));
        assertNotNull(Start.frames(x -> x instanceof ShareFlash));
        // The predicate never matches, so this call serves only for the frames it runs, letting
        // the flash finish before the intent is read.
        Start.frames(x -> false);

        assertEquals(plays + 1, shutter.plays);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("chooser.ShareActivity", chooser.getComponent().getClassName());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT extra, so the text
        // is read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("I solved a Color Twister puzzle! https://play.google.com/store/apps/details?id=com.zalnonex.colortwister",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
