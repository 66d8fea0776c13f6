/*
 * Wires together loading and saving of puzzle progress across a local file and a cloud snapshot.
 * Construction builds a local store that notifies Android backup, picks a version merger by
 * package name, wraps both in a cloud snapshot store, and then starts a load. Loads and saves are
 * posted to the UI thread as tasks, and their results come back through the load and save
 * callbacks. A successful sign-in triggers a fresh load. The progress store in prefs is the
 * in-memory state that those callbacks update and that saves read from.
 */
package com.zalnonex.libpipes;

import android.app.Activity;
import android.app.backup.BackupManager;

import cmn.AppConfig;
import cmn.DeviceUtils;
import cmn.TaskRunner;
import com.zalnonex.game.merge.CloudSnapshotStore;
import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.KeyExtractor;
import com.zalnonex.game.merge.StateCallback;
import com.zalnonex.game.merge.StateStore;
import com.zalnonex.game.merge.VersionMerger;
import com.zalnonex.game.social.SignInHelper;
import com.google.example.games.basegameutils.GameHelper;

/**
 * Manages loading and saving game progress to file and cloud.
 */
public class GameSaveManager {
  static final String TAG = GameSaveManager.class.getSimpleName();

  /**
   * Shared strategy objects: ITEM_COMPARATOR and LEVEL_MERGER serve the per-level list merge
   * inside SAVE_MERGER, which merges whole progress snapshots.
   */
  final static KeyExtractor ITEM_COMPARATOR = new ResultExtractor();
  final static Combiner LEVEL_MERGER = new LevelIdMerger();
  final static Combiner SAVE_MERGER = new SaveStateMerger();
    
  final BackupManager backupManager;
  final ProgressStore prefs; // holds local game-state
  public final SignInHelper gameClient;
  /**
   * Receives the ad flag and the level after each successful load and after each save task.
   */
  final TimedCallback stateListener;
  final Activity activity;
	final StateStore stateStore;
    
  // Enqueue work onto the game engine thread.
  private TaskRunner callbackPoster = new CallbackPoster(this);
	private final GameHelper.GameHelperListener syncListener = new SyncListener(this);
	
	/**
	 * Handed to the state store: load results update prefs, and save results go to
	 * GameStateListener.
	 */
	final StateCallback loadCallback = new LoadCallback(this);
	final StateCallback saveCallback = new GameStateListener(this);

  public GameSaveManager(Activity activity, TimedCallback stateListener) {
    this.activity = activity;
    this.stateListener = stateListener;
		backupManager = new BackupManager(activity);
		// The progress store is named from the configured app id, so each app id gets its own
		// store.
		prefs = new ProgressStore(activity, "aid:" + AppConfig.getInstance().appId);

    // The sign-in helper gets the sync listener, which reloads state on sign-in success, and the
    // poster that runs runnables on the libGDX thread.
    gameClient = SignInHelper.create(activity, syncListener, callbackPoster);
		
		// Local store that also notifies Android's backup service on save.
		BackedUpSaveStore localStateStore;
		VersionMerger versionMerger;
    int saveVersion;

    // Color Twister keeps save version 3 with its own staleness rule
		if ("com.zalnonex.colortwister".equals(AppConfig.getInstance().packageName)) {
      saveVersion = 3;
      versionMerger = new LevelPipeline(this, SAVE_MERGER);
		} else {
      // Every other package takes its version from app config and uses the plain VersionMerger
      // with that version.
      saveVersion = AppConfig.getInstance().saveVersion;
      versionMerger = new VersionMerger(saveVersion, SAVE_MERGER);
    }

    // Local merging and version merging share the same SAVE_MERGER instance.
    localStateStore = new BackedUpSaveStore(
        this, activity, PuzzleProgress.parser, "savegame", SAVE_MERGER);
		
		// The cloud store needs gameClient's activity and API client, so the sign-in helper must
		// be created before this line.
		stateStore = new CloudSnapshotStore(
        gameClient.activity,
        gameClient.gameHelper.getApiClient(), "savegame",
        localStateStore, versionMerger, PuzzleProgress.parser, saveVersion);

    // Start loading the saved state.
    loadState();
  }

	/**
	 * Runs from the constructor and again after each successful sign-in; the store load runs on
	 * the UI thread and reports to loadCallback.
	 */
	public final void loadState() {
		DeviceUtils.runOnUiThread(new LoadStateTask(this));
	}

	/**
	 * The snapshot is built from prefs when the posted task runs, not when saveState is called.
	 */
	public final void saveState() {
		DeviceUtils.runOnUiThread(new SaveStateTask(this));
	}
}
