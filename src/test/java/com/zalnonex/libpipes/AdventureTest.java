/*
 * Drives the easy and hard adventure tracks through the running app and through the PuzzleManager
 * behind it. The first test goes from the home screen to the easy map, solves level 1, and follows
 * the flow back to a new map and on into the next puzzle. The other two tests query the manager
 * directly: how track keys map to bundled levels, and how stored scores set best times and the
 * first unsolved level. Other test classes reuse levelButton and easyMap.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.label;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static com.zalnonex.libpipes.PuzzleFlowTest.solve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.zalnonex.colortwister.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdventureTest {
    /** The level button of the map that shows the number. */
    static Button levelButton(LevelScreen map, String number) {
        // Text buttons are excluded, so only the map's level buttons match; the first one whose
        // subtree holds a label equal to the number is returned.
        return (Button) find(map, b -> b instanceof Button && !(b instanceof TextButton)
                && label(b, number) != null);
    }

    /** Opens the easy track's level map from the home screen. */
    static LevelScreen easyMap() {
        Start.frames(x -> x instanceof HomeScreen);
        press("Start");
        press("Easy");
        LevelScreen map = (LevelScreen) Start.frames(x -> x instanceof LevelScreen);
        // Returns only once the level 1 button can be found, so callers can click it straight
        // away.
        Start.frames(x -> levelButton(map, "1") != null);
        return map;
    }

    @Test
    public void aSolvedLevelShowsItsTimeAndTheBallRollsOnToTheNext() throws Exception {
        Start.launch();
        LevelScreen map = easyMap();
        Start.stage().click(levelButton(map, "1"));
        PuzzleScreen level1 = (PuzzleScreen) Start.frames(x -> x instanceof PuzzleScreen);
        // Level 1 shows its tutorial first, and OK closes it before the board is tapped.
        TutorialTest.openTutorial();
        press("OK");
        solve(level1);
        Start.frames(x -> x instanceof LevelCompleteScreen);
        press("Next level");
        // x != map: the map shown after the level is a new LevelScreen, not the one opened
        // earlier.
        LevelScreen after = (LevelScreen) Start.frames(x -> x instanceof LevelScreen && x != map);
        Start.frames(x -> levelButton(after, "1") != null);
        // A solved level's button gains a time label such as 1:05, minutes then two-digit seconds.
        Actor time = find(levelButton(after, "1"), l -> l instanceof Label && ((Label) l).getText().matches("\\d+:\\d\\d"));
        assertNotNull(time);

        // No further click is made: after the map shows, a second puzzle opens on its own.
        PuzzleScreen level2 = (PuzzleScreen) Start.frames(x -> x instanceof PuzzleScreen && x != level1);
        assertNotNull(level2);
        assertEquals("easy-adventure/1", ((Tile) find(level2, t -> t instanceof Tile)).board.config.getName());
    }

    @Test
    public void adventureKeysPlayBundledLevelsThenGeneratedOnes() throws Exception {
        Start.launch();
        PuzzleManager manager = ((DifficultyScreen) Start.frames(x -> x instanceof DifficultyScreen)).game;

        // Easy keys up to 49 play the bundled level with the same number; 50 has no bundled level,
        // so the result is null.
        assertEquals("adventure/49", manager.resolveLevelKey("easy-adventure/49"));
        assertEquals(null, manager.resolveLevelKey("easy-adventure/50"));
        // the hard track starts with the levels that bring in each feature
        assertEquals("adventure/0", manager.resolveLevelKey("hard-adventure/0"));
        // Hard keys are reordered: 2 plays bundled 20, 4 plays 51 and 6 plays 50, up to 155
        // playing 199, while 156 gets null.
        assertEquals("adventure/20", manager.resolveLevelKey("hard-adventure/2"));
        assertEquals("adventure/51", manager.resolveLevelKey("hard-adventure/4"));
        assertEquals("adventure/50", manager.resolveLevelKey("hard-adventure/6"));
        assertEquals("adventure/199", manager.resolveLevelKey("hard-adventure/155"));
        assertEquals(null, manager.resolveLevelKey("hard-adventure/156"));
        // A bundled level loaded through a track key carries the track key as its name, not the
        // bundled key.
        PipeConfig bundled = manager.getLevel("hard-adventure/2");
        assertEquals("hard-adventure/2", bundled.getName());
        assertEquals(".Y.", bundled.getString(0));
    }

    @Test
    public void theFirstUnsolvedLevelAndBestTimesFollowTheResults() throws Exception {
        Start.launch();
        PuzzleManager manager = ((DifficultyScreen) Start.frames(x -> x instanceof DifficultyScreen)).game;
        ProgressStore results = manager.gameData.prefs;

        results.recordScore("easy-adventure/0", 30);
        results.recordScore("easy-adventure/1", 40);
        results.recordScore("easy-adventure/1", 45);
        results.recordScore("adventure/1", 25);

        // Keys 0 and 1 have scores, so 2 is the first key without one.
        assertEquals("easy-adventure/2", manager.firstUnsolvedKey(Difficulty.EASY));
        assertEquals(Integer.valueOf(30), manager.getBestResult("easy-adventure/0"));
        // The best result is the lowest time over the track key and the bundled key it resolves
        // to: easy-adventure/1 has 40 and 45 and adventure/1 has 25, giving 25.
        assertEquals(Integer.valueOf(25), manager.getBestResult("easy-adventure/1"));
        // hard level 1 plays the same bundled level
        assertEquals(Integer.valueOf(25), manager.getBestResult("hard-adventure/1"));
        // The easy-adventure/0 score does not count for hard-adventure/0, which resolves to
        // adventure/0 and has no score of its own.
        assertEquals("hard-adventure/0", manager.firstUnsolvedKey(Difficulty.HARD));
    }
}
