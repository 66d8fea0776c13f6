/*
 * Covers the daily puzzle. It checks the streak table opened from the home screen before and after
 * today's puzzle is solved, the keys of today's and tomorrow's puzzles, and the streak counts
 * PuzzleManager keeps. A daily key is daily-puzzle/ followed by a day number from today().
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.label;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static com.zalnonex.libpipes.PuzzleFlowTest.solve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zalnonex.colortwister.PuzzleGenerator;
import com.zalnonex.colortwister.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyPuzzleTest {
    static int today() {
        // Whole days in PuzzleManager's local time: 86400000 ms is one day, so 172800000 ms gives
        // day 2.
        return (int) (PuzzleManager.localTimeMillis() / 86400000L);
    }

    static String text(StreakTable table, String prefix) {
        // Matches by prefix, so a message is found without its full text; returns null when no
        // label starts with it.
        Label label = (Label) find(table, l -> l instanceof Label && ((Label) l).getText().startsWith(prefix));
        return label == null ? null : label.getText();
    }

    @Test
    public void todaysPuzzleSolvedShowsInTheStreakTable() throws Exception {
        // two daily scores given at a long uptime, before the device restarted
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("before_last_time_secs", 2000000).putInt("last_time_secs", 2000100).commit();
        Start.launch();
        Start.frames(x -> x instanceof HomeScreen);
        press("Daily puzzle");
        // Only an open table is accepted, so the wait lasts until it has opened.
        StreakTable table = (StreakTable) Start.frames(x -> x instanceof StreakTable && ((StreakTable) x).isOpen);
        assertNotNull(text(table, "Today's puzzle is not solved yet."));

        press("Solve");
        PuzzleScreen daily = (PuzzleScreen) Start.frames(x -> x instanceof PuzzleScreen);
        Board board = ((Tile) find(daily, t -> t instanceof Tile)).board;
        // The puzzle opened by Solve is keyed by today's day number.
        assertEquals("daily-puzzle/" + today(), board.config.getName());
        solve(daily);
        Start.frames(x -> x instanceof LevelCompleteScreen);
        press("Back");
        Start.frames(x -> x instanceof HomeScreen);
        press("Daily puzzle");
        // x != table: reopening builds a new table that shows the solved state.
        StreakTable after = (StreakTable) Start.frames(x -> x instanceof StreakTable && x != table && ((StreakTable) x).isOpen);

        assertNotNull(text(after, "You solved today's puzzle."));
        assertNotNull(label(after, "1"));
        assertNotNull(text(after, "Solve again"));

        String tomorrow = PuzzleManager.nextKey(PuzzleManager.todayKey());
        // The day after today's key is generated at easy difficulty: a new generator gives the
        // same rows that the manager loads.
        assertEquals(new PuzzleGenerator().loadLevel(tomorrow, Difficulty.EASY).strings,
                daily.manager.getLevel(tomorrow).strings);
    }

    @Test
    public void streaksCountConsecutiveSolvedDays() throws Exception {
        Start.launch();
        PuzzleManager manager = ((DifficultyScreen) Start.frames(x -> x instanceof DifficultyScreen)).game;
        int day = today();
        // The solved days are 1, 2, 4, 5 and 6 days ago; the day 3 days ago breaks the run.
        for (int solved : new int[] {day - 1, day - 2, day - 4, day - 5, day - 6}) {
            manager.gameData.prefs.recordScore("daily-puzzle/" + solved, 100);
        }

        // an unsolved day still shows the streak that ended the day before
        assertEquals(2, manager.currentDailyStreak(day));
        // From day - 3, which is itself unsolved, the streak ending the day before covers 4, 5 and
        // 6 days ago, which is 3.
        assertEquals(3, manager.currentDailyStreak(day - 3));
        // The longest run is those three days, longer than the two days just before today.
        assertEquals(3, manager.longestDailyStreak(day));
    }
}
