/*
 * Builds and runs the in-game screen for one level: background tiles, the Board and its actor, a
 * header with a running clock, options and settings buttons, a ControlBar and a hint bubble. The
 * options panel, pause dialog and any tutorial popup are added to the stage by Actions.run tasks,
 * so they join when this group first acts. Solving the board runs FinishLevelTask; layoutElements
 * places everything and is rerun from a(), while a(float) advances the shared tracker clock and
 * shows the hint once.
 */
package com.zalnonex.libpipes;

import android.preference.PreferenceManager;

import ads.scm.Analytics;
import cmn.AppConfig;
import com.zalnonex.game.notifications.ReengagementScheduler;
import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.zalnonex.splash.NumberLabel;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleScreen extends Group {
    final PuzzleManager manager;
    /**
     * Analytics category shared by this screen's start event, FinishLevelTask and the pause
     * dialog's quit event; it carries the app's version code.
     */
    static final String VERSION_TAG = "puzzle_v" + AppConfig.getInstance().versionCode;
    private final Actor sandBackground;
    private final Actor tilesBottom;
    private final Actor tilesTopLeft;
    private final Actor tilesTopRight;
    private final Actor shovel;
    private final float tileWidth;
    private final Board board;
    private final Actor boardActor;
    private final Actor headerBar;
    private final NumberLabel timeLabel;
    private final Actor cornerButton;
    private final Actor settingsButton;
    private final ControlBar controlBar;
    private final Group hintPanel;
    private boolean hintOffered;
    PopupActor tutorialPopup;

    public PuzzleScreen(PuzzleManager m, String key) {
        manager = m;
        // The shared tracker is reset here: progress counts seconds played and lastUpdateTime
        // starts the 600000 ms window that a(float) checks.
        m.tracker.lastUpdateTime = System.currentTimeMillis();
        m.tracker.progress = 0.0f;
        hintOffered = false;
        sandBackground = new Image(m.localizer.getTexture("sand.jpg"));
        tilesBottom = new Image(m.localizer.getTexture("tiles-bottom.png"));
        tilesTopLeft = new Image(m.localizer.getTexture("tiles-top-left.png"));
        tilesTopRight = new Image(m.localizer.getTexture("tiles-top-right.png"));
        shovel = new Image(m.localizer.getTexture("shovel.png"));
        shovel.e(0.8f);
        // Read before any layout, so it keeps the texture's natural width, which layoutElements
        // uses as a floor when stretching this tile.
        tileWidth = tilesTopRight.width;
        c(sandBackground);
        c(tilesBottom);
        c(tilesTopLeft);
        c(tilesTopRight);
        c(shovel);
        PipeConfig data = m.getLevel(key);
        board = new Board(m, data);
        board.onSolved = new FinishLevelTask(this, data, m, key);
        boardActor = board.build();
        c(boardActor);
        board.updateColors();
        Label.LabelStyle timeStyle = new Label.LabelStyle();
        timeStyle.font = m.localizer.font50;
        headerBar = new Image(m.localizer.getRegion("empty_texture"));
        headerBar.setColor(m.getConfig().getHeaderColor());
        c(headerBar);
        String title = m.displayName(data.getName());
        timeLabel = new TimeLabel(this, timeStyle, title);
        c(timeLabel);
        OptionsPanel options = new OptionsPanel(m);
        // Deferred through an action so the panel goes on the stage when this group acts, not
        // while the constructor is still running.
        addAction(Actions.run(new AddOptionsTask(this, m, options)));
        OpenOptionsListener openListener = new OpenOptionsListener(this, options);
        cornerButton = new Image(m.localizer.getTexture("corner-btn.png"));
        cornerButton.a(openListener);
        c(cornerButton);
        settingsButton = new Image(m.localizer.getTexture("settings.png"));
        settingsButton.a(openListener);
        c(settingsButton);
        controlBar = new ControlBar(m, data, board);
        c(controlBar);
        Group hintGroup = new Group();
        hintGroup.w = false;
        Table hintTable = new Table();
        hintTable.j.padTop = new Value.Fixed(25.0f);
        hintTable.j.f(25.0f);
        SpriteDrawable bulbBackground = new SpriteDrawable(
                new Sprite(m.localizer.getRegion("empty_texture")));
        Color bgColor = m.getConfig().getHintColor();
        bulbBackground.sprite.setColor(bgColor);
        hintTable.setBackground(bulbBackground);
        Label.LabelStyle hintStyle = new Label.LabelStyle();
        hintStyle.font = m.localizer.font32;
        Label needHintLabel = new Label(m.getText(LabelKeys.need_hint), hintStyle);
        Label clickBulbLabel = new Label(m.getText(LabelKeys.click_light_bulb), hintStyle);
        hintTable.e(needHintLabel).padTop(25.0f).l();
        hintTable.e(clickBulbLabel).padBottom(25.0f);
        hintTable.setWidth(hintTable.getMinWidth());
        hintTable.d(hintTable.g());
        hintTable.c(0.0f, 0.0f);
        Image triangle = new Image(m.localizer.getTexture("triangle.png"));
        triangle.setColor(bgColor);
        triangle.setPosition(hintTable.width, hintTable.height, 20);
        hintGroup.c(hintTable);
        hintGroup.c(triangle);
        hintGroup.setSize(hintTable.width, hintTable.height + triangle.height);
        hintGroup.touchable = Touchable.b;
        hintPanel = hintGroup;
        c(hintPanel);
        // layoutElements reads this group's width and height, which setBounds below sets, so it
        // runs again after that call.
        layoutElements();
        PauseDialog pause = new PauseDialog(m, data.getName(), VERSION_TAG);
        addAction(Actions.run(new ShowPauseTask(this, m, pause)));
        GdxUtils.addBackListener(this, new OpenPauseTask(this, pause));
        setBounds(0.0f, 0.0f, m.stage.viewport.worldWidth, m.stage.viewport.worldHeight);
        layoutElements();
        String name = data.getName();
        PuzzleManager doc = m;
        List matching = new ArrayList();
        // Collects every tutorial type whose tile name equals the resolved level key; two types
        // sharing the key both go into one TutorialScene, and an unresolved key yields none.
        String levelKey = doc.resolveLevelKey(name);
        if (levelKey != null) {
            TutorialType[] types = TutorialType.values();
            int count = types.length;
            for (int index = 0; index < count; index++) {
                TutorialType type = types[index];
                if (levelKey.equals(doc.tileNames.get(type))) {
                    matching.add(type);
                }
            }
        }
        TutorialType[] tutorials = (TutorialType[]) matching.toArray(new TutorialType[matching.size()]);
        if (tutorials.length == 0) {
            tutorialPopup = null;
        } else {
            tutorialPopup = new TutorialScene(m, tutorials);
            addAction(Actions.run(new ShowTutorialTask(this)));
        }
        // Stores the current time in epoch seconds under last_activity in the scheduler context's
        // default preferences.
        PreferenceManager.getDefaultSharedPreferences(ReengagementScheduler.getInstance().appContext).edit().putInt("last_activity", (int) (System.currentTimeMillis() / 1000L)).commit();
        Analytics.sendEvent(VERSION_TAG, "start", data.getName(), 1L);
    }

    /**
     * Places every child for the current size, choosing between two board fits and then
     * repositioning the header, buttons, control bar and hint bubble.
     */
    private void layoutElements() {
        tilesBottom.c(0.0f, -50.0f);
        tilesTopLeft.setPosition(0.0f, height, 10);
        tilesTopRight.setPosition(tilesTopLeft.getRight(), height, 10);
        // Fills the rest of the top edge but never drops below the natural width: with width 720,
        // a left tile ending at 300 and a natural width of 500, the width stays 500.
        tilesTopRight.setWidth(Math.max(width - tilesTopLeft.getRight(), tileWidth));
        shovel.c(0.0f, 0.0f);
        boardActor.setOrigin(boardActor.width / 2.0f, boardActor.height / 2.0f);
        // scaleHorizontal fits the board as it stands into 90% of the world width and 75% of its
        // height; scaleVertical fits it with width and height swapped, into 90% of the width and
        // 80% of the height.
        float scaleHorizontal = Math.min(0.9f * manager.stage.viewport.worldWidth / boardActor.width, 0.75f * manager.stage.viewport.worldHeight / boardActor.height);
        float scaleVertical = Math.min(0.9f * manager.stage.viewport.worldWidth / boardActor.height, 0.8f * manager.stage.viewport.worldHeight / boardActor.width);
        // The larger scale wins; for a 600 by 900 board in a 720 by 1280 world, scaleHorizontal is
        // min(1.08, 1.0667) = 1.0667 and scaleVertical is min(0.72, 1.7067) = 0.72, so this first
        // branch runs.
        if (scaleHorizontal > scaleVertical) {
            boardActor.f(0.0f);
            boardActor.e(scaleHorizontal);
            manager.getConfig();
            boardActor.setPosition(1.0f * manager.stage.viewport.worldWidth / 2.0f, manager.stage.viewport.worldHeight / 2.0f, 1);
            sandBackground.f(0.0f);
            sandBackground.setBounds(0.0f, 0.0f, width, height);
            tilesBottom.w = true;
            Tile[][] tiles = board.tiles;
            int j = tiles.length;
            for (int k = 0; k < j; k++) {
                Tile[] row = tiles[k];
                for (Tile tile : row) {
                    if (tile.shadow != null) {
                        // Each shadow centre sits 15 units below the tile centre, to the right
                        // here and to the left in the other branch.
                        tile.shadow.setPosition(tile.getX(1) + 15.0f, tile.getY(1) - 15.0f, 1);
                    }
                }
            }
        } else {
            boardActor.f(90.0f);
            boardActor.e(scaleVertical);
            boardActor.setPosition(width / 2.0f, 0.85f * height / 2.0f, 1);
            sandBackground.f(90.0f);
            sandBackground.setBounds(width, 0.0f, height, width);
            tilesBottom.w = false;
            Tile[][] tiles = board.tiles;
            int j = tiles.length;
            for (int k = 0; k < j; k++) {
                Tile[] row = tiles[k];
                for (Tile tile : row) {
                    if (tile.shadow != null) {
                        tile.shadow.setPosition(tile.getX(1) - 15.0f, tile.getY(1) - 15.0f, 1);
                    }
                }
            }
        }
        manager.getConfig();
        headerBar.setSize(width, 88.0f);
        headerBar.setPosition(0.0f, height, 10);
        cornerButton.setPosition(0.0f, height, 10);
        settingsButton.setPosition(cornerButton.getX(1), cornerButton.getY(1), 1);
        controlBar.setPosition(width, height, 18);
        // The hint bubble hangs below the control bar: x is the width minus half the bar's width,
        // y the height minus 1.05 times the bar's height.
        hintPanel.setPosition(width - 0.5f * controlBar.width, height - 1.05f * controlBar.height, 18);
    }

    @Override
    protected void a() {
        super.a();
        layoutElements();
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // The clock runs only while the board is unsolved and this screen holds keyboard focus, so
        // it stops whenever focus is on another actor.
        if (!board.solved && manager.stage.keyboardFocus == this) {
            // Time is added only within 600000 ms (10 minutes) of tracker.lastUpdateTime.
            if (System.currentTimeMillis() - manager.tracker.lastUpdateTime < 600000L) {
                manager.tracker.progress += delta;
            }
            // Shown as whole seconds: 65.7 s of progress becomes 65, which TimeLabel's format
            // turns into 1:05 followed by the title.
            int seconds = (int) manager.tracker.progress;
            timeLabel.setValue(seconds);
        }
        timeLabel.setPosition(headerBar.getX(1), headerBar.getY(1), 1);
        // The hint triggers once per screen after 60 s while the streak from prefs is below 3; it
        // bumps the streak and submits achievements before setting the panel's w flag.
        if (manager.tracker.progress > 60.0f && manager.gameData.prefs.getStreak() < 3 && !hintOffered) {
            hintOffered = true;
            manager.gameData.prefs.incrementStreak();
            manager.submitAchievements();
            hintPanel.w = true;
        }
        // From 70 s on the panel's w flag is cleared again, so it stays set for at most about ten
        // seconds.
        if (manager.tracker.progress > 70.0f) {
            hintPanel.w = false;
        }
    }
}
