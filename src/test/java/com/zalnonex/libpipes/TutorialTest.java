/*
 * Robolectric tests of the tutorial popups. The first test opens the home tutorial and presses OK
 * through every page. It records each message and checks that any demo board on the stage reaches
 * all of its drain tiles. The second test enters level 1 of an easy map, where the tap tutorial
 * opens on its own, and then taps the hint button to open the hint tutorial. Actors are found by
 * predicate through find; image is also used by the other tests in this package to locate buttons
 * by their texture.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zalnonex.colortwister.Start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /** The tutorial popup that is open on the stage, or null. */
    static TutorialScene openTutorial() {
        // Only a TutorialScene whose isOpen flag is set matches, so a closed scene still on the
        // stage is passed over.
        return (TutorialScene) Start.frames(x -> x instanceof TutorialScene && ((TutorialScene) x).isOpen);
    }

    /** The image that shows the texture; clicks on it reach the button around it. */
    static Actor image(Actor root, String texture) {
        // Matches an Image whose drawable is a TextureRegionDrawable and whose texture path equals
        // the argument exactly; any other drawable type never matches.
        return find(root, x -> x instanceof Image && ((Image) x).drawable
                instanceof TextureRegionDrawable && ((TextureRegionDrawable) ((Image) x).drawable).region.texture.path.equals(texture));
    }

    static String message(TutorialScene scene) {
        // The first Label found on the scene's stage is taken as the message.
        return ((Label) find(scene.stage, x -> x instanceof Label)).getText();
    }

    @Test
    public void theHomeTutorialPlaysEveryFeatureAndOkClosesItAtTheEnd() throws Exception {
        Start.launch();
        HomeScreen home = (HomeScreen) Start.frames(x -> x instanceof HomeScreen);
        Start.stage().click(image(home, "tutorial.png"));
        TutorialScene scene = openTutorial();

        List<String> steps = new ArrayList<>();
        // The loop ends once OK on the last page closes the scene, so steps holds one message per
        // page, in order.
        while (scene.isOpen) {
            steps.add(message(scene));
            Board demo = scene.board;
            // The fill check runs only on pages whose demo board root is on the stage; the
            // messages of other pages are still recorded.
            if (find(scene.stage, x -> x == demo.root) != null) {
                // the demo board shows its colours reaching every target, at once or by its moves
                assertNotNull(steps.toString(), Start.frames(x -> Arrays.stream(demo.tiles).flatMap(Arrays::stream)
                        .allMatch(t -> t.tileType != TileType.DRAIN || t.isFilled())));
            }
            press("OK");
        }
        assertEquals(Arrays.asList("Tap a pipe to turn it. Lead each colour to its targets.",
                "Swipe across pipes to turn them towards each other.", "This piece holds two corners.",
                "A T-section splits the colour in two.", "Colours cross each other on a bridge.",
                "Ends can be turned too.", "Two colours that meet mix into a new one.",
                "Fill a mixed target with both of its colours.", "You don't need every pipe.",
                "Tap the light bulb to see part of the solution."), steps);
    }

    @Test
    public void aLevelThatBringsInAFeatureOpensItsTutorialAndTheFirstHintOpensTheHintTutorial() throws Exception {
        Start.launch();
        LevelScreen map = AdventureTest.easyMap();
        Start.stage().click(AdventureTest.levelButton(map, "1"));
        PuzzleScreen level = (PuzzleScreen) Start.frames(x -> x instanceof PuzzleScreen);

        // Entering level 1 opens the tap tutorial without any click from the test.
        TutorialScene tap = openTutorial();
        assertEquals("Tap a pipe to turn it. Lead each colour to its targets.", message(tap));
        press("OK");
        assertFalse(tap.isOpen);

        Start.stage().click(image(level, "hint.png"));
        TutorialScene hint = openTutorial();
        assertEquals("Tap the light bulb to see part of the solution.", message(hint));
        // Frames keep running here to show that the hint tutorial stays open until OK is pressed.
        Start.frames(x -> false);
        assertTrue(hint.isOpen);
        press("OK");
        assertFalse(hint.isOpen);
    }
}
