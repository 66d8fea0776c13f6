/*
 * Checks what survives a restart and what reaches Play Games. Progress from a solved level is
 * written to a savegame file, backup is told of the change, and a later launch shows it again. A
 * cloud snapshot saved by another device is merged in on sign-in, and scores and achievement steps
 * go to the player's entries. An app prompt appears once another package with a launcher activity
 * is installed. solveTheFirstLevel and showsATime are the shared steps.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static com.zalnonex.libpipes.TutorialTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.backup.BackupManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.games.Games;
import com.zalnonex.colortwister.Start;
import com.zalnonex.game.merge.CloudSaveTest;
import com.zalnonex.game.merge.CloudSnapshotStore;
import com.zalnonex.game.merge.MergingLocalStore;
import com.zalnonex.game.merge.StateCallback;
import com.zalnonex.game.merge.VersionMerger;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndPlayGamesTest {
    /**
     * The Robolectric application, used here for files, preferences, backup and the package
     * manager.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** Solves the easy track's first level from the home screen; the level's manager. */
    static PuzzleManager solveTheFirstLevel() {
        // Opens the easy map and clicks level 1, whose tutorial is closed before solving.
        Start.stage().click(AdventureTest.levelButton(AdventureTest.easyMap(), "1"));
        PuzzleScreen level = (PuzzleScreen) Start.frames(x -> x instanceof PuzzleScreen);
        TutorialTest.openTutorial();
        press("OK");
        PuzzleFlowTest.solve(level);
        Start.frames(x -> x instanceof LevelCompleteScreen);
        return level.manager;
    }

    static boolean showsATime(LevelScreen map, String level) {
        // A time label reads minutes and two-digit seconds, such as 0:42.
        return find(AdventureTest.levelButton(map, level), l -> l instanceof Label && ((Label) l).getText().matches("\\d+:\\d\\d")) != null;
    }

    @Test
    public void solvedLevelsAndHintsAreSavedForTheNextStartAndBackupIsTold() throws Exception {
        Start.launch();
        int hints = solveTheFirstLevel().gameData.prefs.getBalance();
        assertEquals(10, hints); // a free hint comes with every twentieth level only
        // Lets frames run so the save and the backup notice happen before the checks.
        Start.frames(x -> false);

        assertTrue(new File(context.getFilesDir(), "savegame").exists());
        assertTrue(shadowOf(new BackupManager(context)).isDataChanged());

        Start.launch();
        LevelScreen map = AdventureTest.easyMap();
        // After a new launch, level 1 still shows a time and level 2 none, and the hint count is
        // unchanged.
        assertNotNull(Start.frames(x -> showsATime(map, "1")));
        assertFalse(showsATime(map, "2"));
        assertEquals(hints, map.manager.gameData.prefs.getBalance());
    }

    @Test
    public void signingInFromTheHomeScreenMergesTheCloudSaveOfAnotherDevice() throws Exception {
        // A second store for the same savegame snapshot, acting as another device with its own
        // local store named other-device; the merger and parser are the ones the game uses.
        CloudSnapshotStore otherDevice = new CloudSnapshotStore(context, CloudSaveTest.client(true), "savegame",
                new MergingLocalStore(context, PuzzleProgress.parser, "other-device", GameSaveManager.SAVE_MERGER),
                new VersionMerger(3, GameSaveManager.SAVE_MERGER), PuzzleProgress.parser, 3);
        ProgressBuilder progress = PuzzleProgress.newBuilder();
        progress.addDay(SyncRecord.newBuilder().setPayload("easy-adventure/2").setVersion(42).build());
        otherDevice.save(progress.build(), new StateCallback() {
            @Override public void onError() { }
            @Override public void onSuccess(Object state) { }
        });
        // Waits until the snapshot has been saved under savegame.
        Wait.until(() -> Games.Snapshots.saved("savegame") != null);

        Start.launch();
        // Gives this device a local result, so the merge must keep both sides.
        solveTheFirstLevel();
        Activity activity = Start.launch().get();
        HomeScreen home = (HomeScreen) Start.frames(x -> x instanceof HomeScreen);
        PuzzleManager manager = ((DifficultyScreen) Start.frames(x -> x instanceof DifficultyScreen)).game;
        // Not signed in yet; the achievements button starts the sign-in.
        assertFalse(manager.gameData.gameClient.isConnected());
        Start.stage().click(image(home, "achievements.png"));

        // Signing in merges the snapshot: easy-adventure/2 takes its record's version 42 as best
        // result, and the local easy-adventure/0 result remains.
        Wait.until(() -> manager.getBestResult("easy-adventure/2") != null);
        assertTrue(manager.gameData.gameClient.isConnected());
        assertEquals(Integer.valueOf(42), manager.getBestResult("easy-adventure/2"));
        assertNotNull(manager.getBestResult("easy-adventure/0"));
        // After sign-in, the achievements screen is requested as well.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void finishingALevelSignedInSubmitsAchievementStepsAndLeaderboardScores() throws Exception {
        // signed in before: the app connects on start
        context.getSharedPreferences("social", Context.MODE_PRIVATE).edit().putBoolean("connectOnStart", true).commit();
        Start.launch();
        PuzzleManager manager = solveTheFirstLevel();

        String player = manager.gameData.gameClient.gameHelper.getApiClient().playerId;
        // One solve gives one achievement step and a score of 1 on both the easy-track and overall
        // leaderboards; entries are keyed by player id, then name.
        assertEquals(Integer.valueOf(1), Games.Achievements.steps.get(player + "/achievement_puzzle_solver_level_1"));
        assertEquals(Long.valueOf(1), Games.Leaderboards.scores.get(player + "/leaderboard_number_of_puzzles_solved_in_the_easy_track"));
        assertEquals(Long.valueOf(1), Games.Leaderboards.scores.get(player + "/leaderboard_number_of_puzzles_solved"));
        // A track level does not count toward the daily puzzle achievement.
        assertFalse(Games.Achievements.unlocked.contains(player + "/achievement_daily_puzzle_solver_1"));
    }

    @Test
    public void theKeepProgressPromptComesOnceWhenColorFlowIsInstalledAndLeadsToIt() throws Exception {
        Start.launch();
        Start.frames(x -> x instanceof HomeScreen);
        // With the other package not installed, no dialog shows.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        PackageInfo flow = new PackageInfo();
        flow.packageName = "com.zalnonex.flow";
        flow.versionCode = 1;
        // Installs the package with a main launcher activity, which the prompt's last button
        // opens.
        shadowOf(context.getPackageManager()).installPackage(flow);
        ComponentName flowActivity = new ComponentName("com.zalnonex.flow", "com.zalnonex.flow.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(flowActivity);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(flowActivity, launcher);
        Activity activity = Start.launch().get();
        AlertDialog keep = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(keep).getMessage().toString().contains("keep all your progress"));

        // Accepting the first dialog leads to a second one; accepting that one starts the other
        // package's launcher activity.
        keep.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(flowActivity, shadowOf(activity).getNextStartedActivity().getComponent());

        Start.launch();
        assertSame(login, ShadowAlertDialog.getLatestAlertDialog()); // not again within half an hour
    }
}
