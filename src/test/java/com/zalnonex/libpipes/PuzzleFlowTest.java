/*
 * Holds the stage helpers that the other test classes share, plus one test of a quick game from
 * the start to the next puzzle. find walks the actor tree, and label and press build on it to read
 * text or click buttons. quickGame and puzzle wait for screens, and solve taps each tile to the
 * rotation its solution tag gives.
 */
package com.zalnonex.libpipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zalnonex.colortwister.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleFlowTest {
    /** The first actor under the root that the test accepts, or null. */
    static Actor find(Actor root, java.util.function.Predicate<Actor> test) {
        // The root is tested before its children, so an outer match wins over any match inside it;
        // when root.w is false, neither it nor anything below it can match.
        if (root.w && test.test(root)) {
            return root;
        }
        if (root instanceof Group && root.w) {
            // Children are searched depth first in list order; the first non-null result ends the
            // search.
            for (Actor child : ((Group) root).children) {
                Actor found = find(child, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible text button that says the text, on the topmost screen that has one. */
    static void press(String text) {
        // Stage root children are walked from last to first, the last added being drawn on top, so
        // a dialog's button is pressed before a button beneath it.
        for (int i = Start.stage().root.children.size - 1; i >= 0; i--) {
            Actor button = find(Start.stage().root.children.get(i), a -> a instanceof TextButton && ((TextButton) a).label.getText().equals(text));
            if (button != null) {
                Start.stage().click(button);
                return;
            }
        }
        // A text found on no screen fails the test at once.
        throw new AssertionError("no button " + text);
    }

    /** The visible label that says the text, or null. */
    static Actor label(Actor root, String text) {
        return find(root, x -> x instanceof Label && ((Label) x).getText().equals(text));
    }

    /** Opens an easy quick game from the home screen; the puzzle, once it shows. */
    static PuzzleScreen quickGame() {
        Start.frames(x -> x instanceof HomeScreen);
        press("Quick game");
        press("Easy");
        PuzzleScreen puzzle = puzzle(null);
        // Returns only after the manager's tracker progress passes half.
        Start.frames(x -> puzzle.manager.tracker.progress > 0.5f);
        return puzzle;
    }

    static PuzzleScreen puzzle(PuzzleScreen after) {
        // Passing null accepts any puzzle; otherwise the wait is for a puzzle other than after.
        return (PuzzleScreen) Start.frames(a -> a instanceof PuzzleScreen && a != after);
    }

    /** Taps every turnable tile until it shows its solution rotation. */
    static void solve(PuzzleScreen screen) {
        Tile any = (Tile) find(screen, a -> a instanceof Tile);
        Board board = any.board;
        for (Tile[] row : board.tiles) {
            for (Tile tile : row) {
                // The solution angle is the cell's tag in quarter turns, so a tag of 3 means 270
                // degrees.
                float solution = ((com.google.b.f) board.config.tags.get(tile.row)).a(tile.column) * 90f;
                // Locked tiles are skipped; a tile gets at most four taps, one full turn, so a
                // tile that cannot reach the angle stops after one round.
                for (int taps = 0; tile.rotatable && taps < 4 && Tile.angleDifference(tile.angle, solution) != 0; taps++) {
                    Start.stage().click(tile);
                }
            }
        }
    }

    @Test
    public void aQuickGameIsSolvedAndTheNextOneComes() throws Exception {
        Start.launch();
        PuzzleScreen first = quickGame();
        PuzzleManager manager = first.manager;

        solve(first);
        Actor complete = Start.frames(a -> a instanceof LevelCompleteScreen);

        assertNotNull(complete);
        assertNotNull(label(complete, "Congratulations!"));
        assertNotNull(find(complete, a -> a instanceof Label
                && ((Label) a).getText().startsWith("Finished Quick game - Easy in 0:0")));
        // One solved quick game gives a bonus total of 1 and a score under quick/EASY.
        assertEquals(1, manager.gameData.prefs.getTotalBonus());
        assertNotNull(manager.gameData.prefs.getScore("quick/EASY"));
        assertTrue(manager.localizer.getSound("tick.ogg").plays > 0);

        press("Next level");
        // Next level shows a loading table before the new puzzle appears.
        assertNotNull(Start.frames(a -> a instanceof LoadingTable));
        PuzzleScreen next = puzzle(first);
        assertNotSame(first, next);
    }
}
