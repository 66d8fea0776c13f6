/*
 * Builds the level-selection map for one difficulty: a sand background, two map images and a
 * LevelScroller, scrolled so a chosen level, or else the first unsolved one, sits mid-screen. The
 * public constructors funnel into one private constructor; the byte overload marks a midway start,
 * which keeps the level number in startTime and lays a clear fader over everything. placeScene
 * sizes the scroller to the viewport on construction and again on each a() call.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.FlipCardActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public final class LevelScreen extends Group {
    PuzzleManager manager;
    Difficulty difficulty;
    private FlipCardActor background;
    private Image topMap;
    private Image bottomMap;
    private LevelScroller scroller;
    /**
     * Holds the level number only for a midway start; otherwise null.
     */
    Integer startTime;

    public LevelScreen(PuzzleManager m, String levelKey) {
        this(m, PuzzleManager.levelTypeOf(levelKey),
                Integer.valueOf(PuzzleManager.levelNumber(levelKey)), false);
    }

    public LevelScreen(PuzzleManager m, String levelKey, byte _ignored) {
        this(m, PuzzleManager.levelTypeOf(levelKey),
                Integer.valueOf(PuzzleManager.levelNumber(levelKey)), true);
    }

    public LevelScreen(PuzzleManager m, Difficulty diff) {
        this(m, diff, null, false);
    }

    private LevelScreen(PuzzleManager m, Difficulty diff, Integer levelNum, boolean startMidway) {
        manager = m;
        difficulty = diff;
        startTime = startMidway ? levelNum : null;
        background = new FlipCardActor(m.localizer.getTexture("sand.jpg"));
        c(background);
        topMap = new Image(m.localizer.getTexture("sand-map.png"));
        topMap.c(0.0f, 0.0f);
        c(topMap);
        bottomMap = new Image(m.localizer.getTexture("sand-map.png"));
        bottomMap.n();
        bottomMap.f(180.0f);
        c(bottomMap);
        scroller = new LevelScroller(this);
        c(scroller);
        int target = levelNum != null
                ? levelNum
                : PuzzleManager.levelNumber(m.firstUnsolvedKey(diff));
        // Subtracting half the world height puts the target row in the middle of the view; with a
        // height of 800 the row offset is reduced by 400.
        scroller.scrollY = LevelScroller.rowOffset(target) - 0.5f * scroller.owner.manager.stage.viewport.worldHeight;
        scroller.updateVisualScroll();
        scroller.scrollTarget = target;
        setBounds(0.0f, 0.0f, m.stage.viewport.worldWidth, m.stage.viewport.worldHeight);
        GdxUtils.addBackListener(this,
                new LevelAdvanceTask(this, startMidway, m, diff, levelNum));
        placeScene();
        if (startMidway) {
            Image fader = new Image(m.localizer.getRegion("empty_texture"));
            fader.setColor(Color.CLEAR);
            fader.fillParent = true;
            c(fader);
        }
    }

    // Builds a level button with its name and, when known, its best time.
    static Button createLevelButton(LevelScreen screen, String label, Integer time, boolean current) {
        Button button = new Button(screen.manager.localizer.createLevelButton(current));
        // A level with no recorded time is disabled unless it is the current one, so only levels
        // with a time and the current level stay enabled.
        button.isDisabled = time == null && !current;
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = screen.manager.localizer.font32;
        labelStyle.fontColor = Color.WHITE;
        Label.LabelStyle timeStyle = new Label.LabelStyle();
        timeStyle.font = screen.manager.localizer.font60;
        timeStyle.fontColor = Color.WHITE;
        Cell defaults = button.j.e();
        screen.manager.getConfig();
        defaults.c(0.0f).j();
        button.e(new Label(label, labelStyle)).g();
        button.v();
        if (time == null) {
            button.e(null).b();
        } else {
            // Example: 125 seconds shows as 2:05, 5999 as 99:59, and anything from 6000 up as
            // 99:59+.
            String timeText = time.intValue() < 6000
                    ? String.format("%d:%02d", Integer.valueOf(time.intValue() / 60),
                    Integer.valueOf(time.intValue() % 60)) : "99:59+";
            Cell timeCell = button.e(new Label(timeText, timeStyle)).b();
            if (timeCell.align == null) {
                // With no alignment set the cell gets Cell.topi; otherwise bit 2 is set and bit 4
                // cleared in the existing value.
                timeCell.align = Cell.topi;
            } else {
                timeCell.align = (timeCell.align.intValue() | 2) & ~4;
            }
        }
        // The width grows by a quarter, and d receives the height scaled the same way.
        button.setWidth(button.width * 1.25f);
        button.d(button.height * 1.25f);
        return button;
    }

    private void placeScene() {
        bottomMap.setPosition(manager.stage.viewport.worldWidth, 0.0f, 20);
        scroller.setWidth(manager.stage.viewport.worldWidth);
        scroller.d(manager.stage.viewport.worldHeight);
        scroller.lastRow = -1;
    }

    @Override
    public void a() {
        placeScene();
    }
}
