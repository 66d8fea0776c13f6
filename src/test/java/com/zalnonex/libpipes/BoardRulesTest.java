/*
 * Builds boards on the stage from hand-made or generated PipeConfigs and checks the rules of play.
 * The tests cover which taps turn tiles, when a board counts as solved, how colours mix at a
 * target, and whether the generator is repeatable and gives solvable puzzles. Each test first
 * starts the app to get the PuzzleManager that boards need. board() counts onSolved calls in
 * solvedCount.
 */
package com.zalnonex.libpipes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonex.colortwister.PuzzleGenerator;
import com.zalnonex.colortwister.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
    private PuzzleManager manager;
    /**
     * Raised by each board's onSolved; JUnit makes a new instance per test, so it starts at zero
     * in every test.
     */
    private int solvedCount;

    @Before
    public void startGame() throws Exception {
        Start.launch();
        manager = ((DifficultyScreen) Start.frames(a -> a instanceof DifficultyScreen)).game;
    }

    /** A board of the level, on the stage, counting its solutions. */
    private Board board(PipeConfig level) {
        Board board = new Board(manager, level);
        manager.addToStage(board.build());
        board.onSolved = () -> solvedCount++;
        // Colours are computed once before any tap, so the board starts from a computed state.
        board.updateColors();
        return board;
    }

    /**
     * Turns per-cell grids into a level. rows holds the piece strings, start each cell's starting
     * quarter turns, solution its target quarter turns, and locks goes into the extras. Every grid
     * needs a row per string and a column per character, or the copy throws
     * ArrayIndexOutOfBoundsException; values are cast to byte.
     */
    private static PipeConfig level(String[] rows, int[][] start, int[][] solution, int[][] locks) {
        PipeConfigBuilder builder = PipeConfig.newBuilder().setName("test");
        for (int r = 0; r < rows.length; r++) {
            byte[] paths = new byte[rows[r].length()];
            byte[] tags = new byte[paths.length];
            byte[] extras = new byte[paths.length];
            for (int c = 0; c < paths.length; c++) {
                paths[c] = (byte) start[r][c];
                tags[c] = (byte) solution[r][c];
                extras[c] = (byte) locks[r][c];
            }
            builder.addStrings(rows[r]).addPaths(com.google.b.f.a(paths)).addTags(com.google.b.f.a(tags))
                    .addExtras(com.google.b.f.a(extras));
        }
        return builder.build();
    }

    /** Red and yellow meet at a T and fill an orange target; the T and the straight pipe start turned away. */
    private static final PipeConfig MIXING = level(new String[] {"RTY", ".I.", ".o."},
            new int[][] {{2, 0, 0}, {0, 0, 0}, {0, 3, 0}}, new int[][] {{2, 1, 0}, {0, 1, 0}, {0, 3, 0}},
            new int[][] {{1, 0, 1}, {0, 0, 0}, {0, 1, 0}});

    @Test
    public void tapsTurnFreeTilesOnlyAndASolvedBoardFinishesOnce() {
        Board board = board(MIXING);
        Tile tee = board.tiles[0][1];
        Tile source = board.tiles[0][0];
        int ticks = manager.localizer.getSound("tick.ogg").plays;

        manager.stage.click(tee);
        manager.stage.click(source);

        // One tap turns the free T by -90 degrees. The locked source, which starts at 2 quarter
        // turns, stays at 180 and plays no tick, so only one tick is added.
        assertEquals(-90f, tee.angle, 0f);
        assertEquals(180f, source.angle, 0f);
        assertEquals(ticks + 1, manager.localizer.getSound("tick.ogg").plays);

        // Two more taps take the T to -270, which is the same as its solution of one quarter turn,
        // but the straight pipe still breaks the path.
        manager.stage.click(tee);
        manager.stage.click(tee);
        assertFalse(board.solved);
        // One tap on the straight pipe completes the path, and the board reports solved.
        manager.stage.click(board.tiles[1][1]);
        assertTrue(board.solved);
        board.updateColors();
        // Further taps on the solved board leave the count at one.
        manager.stage.click(board.tiles[1][1]);
        manager.stage.click(board.tiles[1][1]);
        assertEquals(1, solvedCount);
    }

    @Test
    public void aMixedTargetNeedsBothColours() {
        Board board = board(MIXING);
        Tile target = board.tiles[2][1];
        board.tiles[1][1].advance(90, 0);
        // the T joins only red and the target: no yellow reaches it
        board.tiles[0][1].advance(180, 0);
        board.updateColors();
        assertFalse(target.isFilled());

        // Applying the solution tags brings in yellow as well, and only then is the orange target
        // filled.
        board.applyRotations(board.config.tags);
        board.updateColors();
        assertTrue(target.isFilled());
        assertTrue(board.solved);
    }

    @Test
    public void theGeneratorGivesTheSamePuzzleForAKeyAndASolvableOne() {
        PuzzleGenerator generator = new PuzzleGenerator();
        // Loading another key in between, and using a new generator, both leave the daily level's
        // bytes unchanged, so the key alone fixes the puzzle.
        byte[] daily = generator.loadLevel("daily-puzzle/20500", null).n();
        generator.loadLevel("hard-adventure/77", null);
        assertArrayEquals(daily, new PuzzleGenerator().loadLevel("daily-puzzle/20500", null).n());

        for (String key : new String[] {"easy-adventure/60", "hard-adventure/200", "quick/INSANE"}) {
            Board board = board(generator.loadLevel(key, null));
            // Applying a generated level's own solution tags must solve it; each of the three keys
            // adds one to solvedCount.
            board.applyRotations(board.config.tags);
            board.updateColors();
            assertTrue(key, board.solved);
        }
        assertEquals(3, solvedCount);

        // ends and special pieces are placed down to the last row
        PipeConfig easy = generator.loadLevel("easy-adventure/50", null);
        assertFalse(easy.getString(easy.getStringsCount() - 1).matches("[%IL]*"));
    }
}
