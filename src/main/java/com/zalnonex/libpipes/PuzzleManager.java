/*
 * Central game state for the pipes puzzles. The constructor parses the bundled level pack from
 * adventure.dat, scans it to fill tileNames, reads the sound and animation preferences, and starts
 * a PreloadThread over a LevelPreloader. Puzzles are named by string keys such as "quick/EASY",
 * "easy-adventure/3", "hard-adventure/7" or "daily-puzzle/N". Static helpers build and parse these
 * keys, resolveLevelKey maps adventure keys to bundled levels, getLevel turns a key into a
 * PipeConfig, and getBestResult merges the stored scores of a key and its bundled source. Screen
 * changes go through navigateTo, which either draws at once or queues a ScheduledNavigation that
 * is drained later.
 */
package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.ads.AdProvider;
import com.zalnonex.splash.icon.TextureCache;
import com.zalnonex.game.social.SignInHelper;
import com.zalnonex.libpipes.ui.PopupActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.games.Games;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Holds the shared game state and the puzzle bookkeeping. */
public final class PuzzleManager {

  public final Stage stage;
  
  public final TextureCache store = new TextureCache(); 
  
  final ProgressTracker tracker;
  
  public static TextureRegion createRegion(Texture texture) {
    TextureRegion result = new TextureRegion(texture);
    result.a(true, false);
    return result;
  }
  
  AdProvider services;
  final Activity activity;
  final NavigationHandler navigationHandler;
  final StoreBilling loader;
  final UiFactory localizer;
  final PrefStore preferences;
  final GameSaveManager gameData;
  private PipeConfigList levelPack;
  private final LevelPreloader updater;

  /**
   * Read from the "SoundEnabled" preference, default true; playSound does nothing while it is
   * false.
   */
  boolean soundEnabled;
  /**
   * Read from the "AnimationsEnabled" preference, default true.
   */
  boolean navigating;

  /** Maps each feature to the id of the bundled level that introduces it. */
  Map tileNames = new HashMap();
  /**
   * Queue of Runnables waiting for a deferred navigation; navigateTo adds to it and
   * runPendingActions drains it. The synchronized wrapper makes each single add, size or clear
   * call synchronized.
   */
  List pendingActions = Collections.synchronizedList(
      new ArrayList());

  public PuzzleManager(Stage stage, Activity activity,
      NavigationHandler navigationHandler, GameSaveManager gameData,
      StoreBilling loader, AdProvider services) {
    this.stage = stage;
    this.services = services;
    this.activity = activity;
    this.navigationHandler = navigationHandler;
    this.loader = loader;
    // The UI factory gets the language code of the activity's current locale.
    localizer = new UiFactory(this,
        activity.getResources().getConfiguration().locale.getLanguage());
    preferences = new PrefStore(activity);
    InputStream stream = Gdx.files.internal("adventure.dat").read();
    this.gameData = gameData;
    // A failure to parse or close the pack is rethrown unchecked, so the manager cannot be built
    // without its level pack.
    try {
      levelPack = PipeConfigList.parseFrom(stream);
      stream.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    tracker = new ProgressTracker(this);
    // The tap and swipe tutorials are always the first two bundled levels, so the pack needs at
    // least two configs here.
    tileNames.put(TutorialType.TAP, levelPack.getConfig(0).getName());
    tileNames.put(TutorialType.SWIPE, levelPack.getConfig(1).getName());
    // Scanning from the last level down lets each later put overwrite the earlier one, so every
    // feature ends up mapped to the lowest-index level that has it. For example, if levels 12 and
    // 30 both contain '#', BRIDGE is set to 30 first and then to 12.
    for (int i = levelPack.configs.size() - 1; i >= 0; i--) {
      PipeConfig level = levelPack.getConfig(i);
      if (levelContains(level, '%')) {
        tileNames.put(TutorialType.TWO_CORNERS, level.getName());
      }
      if (levelContains(level, 'T')) {
        tileNames.put(TutorialType.T_SECTION, level.getName());
      }
      if (levelContains(level, '#')) {
        tileNames.put(TutorialType.BRIDGE, level.getName());
      }
      // Levels with the enabled flag set introduce both mixing tutorials at once.
      if (level.hasEnabled() && level.enabled) {
        tileNames.put(TutorialType.MIXING1, level.getName());
        tileNames.put(TutorialType.MIXING2, level.getName());
      }
      if (level.hasVisible() && level.visible) {
        tileNames.put(TutorialType.UNUSED, level.getName());
      }
      // A level introduces rotating ends when some cell holds one of the letters listed below and
      // that row's extra data gives 0 for the column.
      if (level.getExtrasCount() > 0) {
        for (int row = 0; row < level.getStringsCount(); row++) {
          for (int col = 0; col < level.getString(row).length(); col++) {
            if ("RrGgBbYyOoPp".indexOf(level.getString(row).charAt(col)) >= 0
                && level.getExtra(row).a(col) == 0) {
              tileNames.put(TutorialType.ROTATE_ENDS, level.getName());
            }
          }
        }
      }
    }
    soundEnabled = preferences.prefs.getBoolean("SoundEnabled", true);
    getConfig();
    navigating = preferences.prefs.getBoolean("AnimationsEnabled", true);
    this.updater = new LevelPreloader(this);
    // The preloader starts at once so that getLevel can later take quick, daily and generated
    // levels from it.
    new PreloadThread(this.updater).start();
  }

  /**
   * Builds the quick-game key from the difficulty's string form; levelTypeOf reads it back with
   * Difficulty.valueOf, so the two must agree.
   */
  public static String quickGameKey(Difficulty type) {
    return "quick/" + type;
  }
  
  /**
   * EASY maps to the easy track; every other difficulty maps to the hard track.
   */
  public static String adventureKey(Difficulty track, int level) {
    return (track == Difficulty.EASY) ? "easy-adventure/" + level :
        "hard-adventure/" + level;
  }
  
  /**
   * Returns the key of the following puzzle by adding one to the number after the prefix; quick
   * keys come back unchanged and unknown prefixes throw. Both adventure prefixes are 15 characters
   * long and "daily-puzzle/" is 13, so "easy-adventure/4" gives "easy-adventure/5".
   */
  public static String nextKey(String key) {
    if (key.startsWith("quick/")) {
      // No next.
    } else if (key.startsWith("easy-adventure/")) {
      key = "easy-adventure/" + (Integer.parseInt(key.substring(15)) + 1);
    } else if (key.startsWith("hard-adventure/")) {
      key = "hard-adventure/" + (Integer.parseInt(key.substring(15)) + 1);
    } else if (key.startsWith("daily-puzzle/")) {
      key = "daily-puzzle/" + (Integer.parseInt(key.substring(13)) + 1);
    } else {
      throw new IllegalStateException();
    }
    return key;
  }
  
  /**
   * Sets the achievement's step count to score, looking up its id from the string resource.
   * Nothing is sent while signed out, or when score is 0 or negative.
   */
  private void submitScore(int resId, int score) {
    SignInHelper cl = this.gameData.gameClient;
    String id = getText(resId);
    if (cl.isConnected() && score > 0) {
      Games.Achievements.setSteps(cl.gameHelper.getApiClient(), id, score);
    }
  }
  
  /**
   * True when any row string of the level contains the character.
   */
  private static boolean levelContains(PipeConfig level, char character) {
    for (Object s : level.strings) {
      if (((String) s).indexOf(character) != -1) return true;
    }
    return false;
  }
  
  /**
   * Only quick and adventure keys have a type; daily keys throw IllegalStateException.
   */
  public static Difficulty levelTypeOf(String puzzleKey) {
    if (puzzleKey.startsWith("quick/")) {
      return Difficulty.valueOf(puzzleKey.substring(6));
    } else if (puzzleKey.startsWith("easy-adventure/")) {
      return Difficulty.EASY;
    } else if (puzzleKey.startsWith("hard-adventure/")) {
      return Difficulty.HARD;
    } else throw new IllegalStateException();
  }

  /**
   * Parses the zero-based level index after the 15-character prefix; any other key throws.
   */
  public static int levelNumber(String adventureKey) {
    if (adventureKey.startsWith("easy-adventure/")) {
      return Integer.parseInt(adventureKey.substring(15));
    } else if (adventureKey.startsWith("hard-adventure/")) {
      return Integer.parseInt(adventureKey.substring(15));
    } else throw new IllegalStateException();
  }

  /**
   * Day number in local time, counted in whole 86,400,000-millisecond days; for example, a local
   * time of 172,800,000 ms gives "daily-puzzle/2".
   */
  public static String todayKey() {
    return "daily-puzzle/" + ((int) (localTimeMillis() / 86400000));
  }
  
  /**
   * Shifts UTC millis by the default zone's offset at that instant, daylight saving included, so
   * that dividing by a day's length gives the local calendar day.
   */
  public static long localTimeMillis() {
    long utcTime = System.currentTimeMillis();
    TimeZone tz = Calendar.getInstance().getTimeZone();
    int timezoneOffset = tz.getOffset(utcTime);
    return utcTime + (long) timezoneOffset;
  }

  public final String getText(int resId) {
    return activity.getString(resId);
  }

  /**
   * Copies and clears the queue before running anything, so actions queued while these run wait
   * for the next drain instead of changing the list being iterated.
   */
  public final void runPendingActions() {
    List actions = new ArrayList(pendingActions);
    pendingActions.clear();
    for (Runnable action : (List<Runnable>) actions) {
      action.run();
    }
  }

  public final void playSound(Sound sound, float volume) {
    if (soundEnabled) {
      sound.a(volume);
    }
  }

  /**
   * Replaces whatever is on the stage with the screen and stretches it to the viewport's world
   * size.
   */
  public final void drawScreen(Actor screen) {
    stage.clear();
    stage.a(screen);
    screen.setBounds(0.0F, 0.0F, getWidth(), getHeight());
    stage.b(screen);
  }

  /** Counts the solved daily puzzles in a row that end at the given day. */
  public final int currentDailyStreak(int day) {
    int streak = 0;
    // An unsolved starting day does not break the streak; it only adds nothing. For example, with
    // day 10 unsolved, days 9 and 8 solved and day 7 unsolved, the result is 2; with day 10 solved
    // as well, it is 3.
    if (getBestResult("daily-puzzle/" + day) != null) {
      streak = 1;
    }
    // Walks back one day at a time until a day has no result; there is no lower bound.
    while (true) {
      day--;
      if (getBestResult("daily-puzzle/" + day) == null) {
        return streak;
      }
      streak++;
    }
  }

  public final PipesTheme getConfig() {
    // Delegates to the PipesApplication that owns the activity.
    return ((PipesApplication) activity.getApplication()).getConfig();
  }

  /** Finds the key of the first unsolved level of the track. */
  public final String firstUnsolvedKey(Difficulty track) {
    int low = 0;
    int high;
    // Doubles high from 1 until level high is unsolved, which gives an upper bound even past level
    // 100.
    for (high = 1; getBestResult(adventureKey(track, high)) != null; high *= 2) {}
    // Counting down from 100 leaves high at the lowest unsolved level between 0 and 100, if there
    // is one, replacing the doubling bound.
    for (int level = 100; level >= 0; level--) {
      if (getBestResult(adventureKey(track, level)) == null) {
        high = level;
      }
    }
    // The binary search keeps every level below low solved and level high unsolved, which holds
    // when the solved levels form a prefix. Example with levels 0 to 4 solved: doubling stops at
    // 8, the scan sets high to 5, mid 2 and then mid 4 are solved, low becomes 5, and the key for
    // level 5 is returned.
    while (high != low) {
      int mid = (high + low) / 2;
      if (getBestResult(adventureKey(track, mid)) != null) {
        mid++;
        low = mid;
        continue;
      }
      high = mid;
    }
    return adventureKey(track, low);
  }

  /**
   * Maps an adventure key to the bundled level it plays, or to null if the
   * level is generated. Other keys map to themselves.
   */
  public final String resolveLevelKey(String key) {
    String source;
    // Easy levels 0 to 49 play bundled levels 0 to 49; from 50 on they are generated.
    if (key.startsWith("easy-adventure/")) {
      int index = Integer.parseInt(key.substring(15));
      if (index < 50) {
        source = "adventure/" + index;
      } else {
        source = null;
      }
    } else if (key.startsWith("hard-adventure/")) {
      int index = Integer.parseInt(key.substring(15));
      // The first hard levels are the tutorial levels: each feature with a recorded level uses up
      // one index, in the order listed.
      TutorialType[] features = {TutorialType.TAP, TutorialType.SWIPE, TutorialType.TWO_CORNERS,
          TutorialType.T_SECTION, TutorialType.BRIDGE, TutorialType.ROTATE_ENDS};
      for (int i = 0; i < 6; i++) {
        TutorialType feature = features[i];
        source = (String) tileNames.get(feature);
        if (source != null) {
          if (index == 0) {
            return source;
          }
          index--;
        }
      }
      // The remaining indices play bundled levels 50 to 199. For example, with all six features
      // recorded, "hard-adventure/8" leaves index 2 and maps to "adventure/52", while an original
      // index of 156 or more maps to null.
      if (index < 150) {
        index += 50;
        source = "adventure/" + index;
      } else {
        source = null;
      }
    } else {
      // Quick keys, daily keys and any other key map to themselves.
      source = key;
    }
    return source;
  }

  public final void navigateTo(Actor screen) {
    // When the handler defers, the screen is queued and a 0.25 second delayed action on the stage
    // root drains the whole queue. Every queued navigation runs in order, so the last one queued
    // is the screen left on the stage.
    if (!navigationHandler.shouldDefer(screen)) {
      drawScreen(screen);
    } else {
      new StringBuilder("scheduled navigation ").append(pendingActions.size());
      pendingActions.add(new ScheduledNavigation(this, screen));
      DelayAction action = Actions.delay(0.25F, Actions.run(new PendingActionsRunner(this)));
      stage.root.addAction(action);
    }
  }

  /** Longest run of solved daily puzzles, scanning back to day 16765. */
  public final int longestDailyStreak(int day) {
    // The current run resets to 0 on each unsolved day, and longest keeps the best run seen; for
    // example, days solved, solved, unsolved, solved going back give 2.
    int longest = 0;
    int streak = 0;
    for (; day >= 16765; day--) {
      if (getBestResult("daily-puzzle/" + day) != null) {
        streak++;
        longest = Math.max(longest, streak);
      } else {
        streak = 0;
      }
    }
    return longest;
  }

  public final PipeConfig getLevel(String key) {
    PipeConfig level;
    // Quick levels come from the preloader under their quick key, and daily keys are taken by the
    // key itself. Adventure keys read the bundled pack when resolveLevelKey names a level and the
    // preloader otherwise. Any other key throws.
    if (key.startsWith("quick/")) {
      Difficulty type = levelTypeOf(key);
      level = updater.take(quickGameKey(type)).toBuilder().setName(quickGameKey(type)).build();
    } else if (!key.startsWith("easy-adventure/") && !key.startsWith("hard-adventure/")) {
      if (!key.startsWith("daily-puzzle/")) {
        throw new IllegalStateException();
      }
      level = updater.take(key);
    } else {
      String source = resolveLevelKey(key);
      if (source != null) {
        // Bundled sources start with the 10-character "adventure/", so "adventure/52" reads config
        // 52.
        int index = Integer.parseInt(source.substring(10));
        level = levelPack.getConfig(index);
      } else {
        level = updater.take(key);
      }
    }
    // Every returned level is renamed to the requested key, whatever source it came from.
    return level.toBuilder().setName(key).build();
  }

  public final void submitAchievements() {
    // State is saved first, even when the games client is signed out.
    gameData.saveState();
    if (gameData.gameClient.isConnected()) {
      SignInHelper client = gameData.gameClient;
      // The index of the first unsolved level equals the number solved when the solved levels form
      // a prefix from 0; for example, levels 0 to 4 solved gives 5.
      int easySolved = levelNumber(firstUnsolvedKey(Difficulty.EASY));
      submitScore(R.string.achievement_puzzle_solver_level_1, easySolved);
      submitScore(R.string.achievement_puzzle_solver_level_2, easySolved);
      submitScore(R.string.achievement_puzzle_solver_level_3, easySolved);
      client.logEventValue(
          getText(R.string.leaderboard_number_of_puzzles_solved_in_the_easy_track), easySolved);
      int hardSolved = levelNumber(firstUnsolvedKey(Difficulty.HARD));
      submitScore(R.string.achievement_hard_puzzle_solver_1, hardSolved);
      submitScore(R.string.achievement_hard_puzzle_solver_2, hardSolved);
      submitScore(R.string.achievement_hard_puzzle_solver_3, hardSolved);
      client.logEventValue(
          getText(R.string.leaderboard_number_of_puzzles_solved_in_the_hard_track), hardSolved);
      int solved = gameData.prefs.getTotalBonus();
      client.logEventValue(getText(R.string.leaderboard_number_of_puzzles_solved), solved);
      // The streak is measured back from today's local day number, the same one todayKey uses.
      int longestStreak = longestDailyStreak((int) (localTimeMillis() / 86400000L));
      // The first daily achievement is sent as an event once any daily puzzle in the scanned range
      // is solved; submitScore skips the other two while the streak is 0.
      if (longestStreak > 0) {
        client.logEvent(getText(R.string.achievement_daily_puzzle_solver_1));
      }
      submitScore(R.string.achievement_daily_puzzle_solver_2, longestStreak);
      submitScore(R.string.achievement_daily_puzzle_solver_3, longestStreak);
      client.logEventValue(
          getText(R.string.leaderboard_longest_daily_puzzle_streak), longestStreak);
    }
  }

  public final void addToStage(Actor actor) {
    // Adds on top of the current stage content, unlike drawScreen, which clears the stage first.
    stage.a(actor);
  }

  public final float getWidth() {
    return stage.viewport.worldWidth;
  }

  public final TextButton createLargeButton(int resId) {
    // A 500-wide green nine-patch panel; createSmallButton uses the same image at 300.
    return localizer.createLabeledButton(getText(resId),
        localizer.createPanel("9patch-green.png", 500.0F));
  }

  /** Best stored result of the key or of the bundled level it plays. */
  public final Integer getBestResult(String key) {
    // Reads both the key's own score and the score of its bundled source; for keys that map to
    // themselves, both reads are the same.
    Integer result = gameData.prefs.getScore(key);
    Integer sourceResult = gameData.prefs.getScore(resolveLevelKey(key));
    // When both exist the smaller wins, so 40 for the key and 35 for the source gives 35. If only
    // one exists it is returned; with neither, the result is null.
    if (result == null && sourceResult == null) {
      sourceResult = null;
    } else if (result != null) {
      if (sourceResult == null) {
        sourceResult = result;
      } else {
        sourceResult = Math.min(result.intValue(), sourceResult.intValue());
      }
    }
    return sourceResult;
  }

  public final float getHeight() {
    return stage.viewport.worldHeight;
  }

  public final TextButton createSmallButton(int resId) {
    return localizer.createLabeledButton(getText(resId),
        localizer.createPanel("9patch-green.png", 300.0F));
  }

  public final String displayName(String key) {
    // Quick keys become the quick-game label plus the difficulty, and daily keys become the
    // daily-puzzle label. Adventure keys become the level label with a one-based number, so
    // "easy-adventure/0" shows as level 1; other keys come back unchanged.
    if (key.equals("quick/EASY")) {
      key = getText(R.string.quick_game) + " - " + getText(R.string.dif_easy);
    } else if (key.equals("quick/MEDIUM")) {
      key = getText(R.string.quick_game) + " - " + getText(R.string.dif_medium);
    } else if (key.equals("quick/HARD")) {
      key = getText(R.string.quick_game) + " - " + getText(R.string.dif_hard);
    } else if (key.equals("quick/INSANE")) {
      key = getText(R.string.quick_game) + " - " + getText(R.string.dif_insane);
    } else if (!key.startsWith("easy-adventure/") && !key.startsWith("hard-adventure/")) {
      if (key.startsWith("daily-puzzle/")) {
        key = getText(R.string.daily_puzzle);
      }
    } else {
      int number = levelNumber(key) + 1;
      key = getText(R.string.level) + " " + number;
    }
    return key;
  }

  public final boolean isTodaySolved() {
    // Checks only the stored score of today's key, without the source merging that getBestResult
    // does.
    return gameData.prefs.getScore(todayKey()) != null;
  }

  public final void finishNavigation() {
    navigationHandler.finishNavigation();
  }

  final PopupActor activePopup() {
    // Returns the first open PopupActor among the stage root's children, or null when none is
    // open.
    for (Actor actor : (Iterable<Actor>) stage.root.children) {
      if (!(actor instanceof PopupActor)) {
        continue;
      }
      PopupActor popup = (PopupActor) actor;
      if (popup.isOpen) {
        return popup;
      }
    }
    return null;
  }

  public final boolean isPopupActive() {
    return activePopup() != null;
  }
}
