/*
 * Handles a tap on any part of the control bar. Players who are not premium get the hint tutorial
 * scene. For premium players, a tap on an unlocked board lights a random unlit source while the
 * balance is positive, and opens the store panel when it is not. Locked boards ignore the tap on
 * the premium path.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

final class HintClickListener extends InputListener
{

    final ControlBar bar;

    final Board board;

    final PuzzleManager screen;

    final PipeConfig hintSource;

    final StorePanel pendingState;

    HintClickListener(ControlBar controlbar, PuzzleManager puzzlemanager, Board table1, PipeConfig pipeconfig, StorePanel hintdialog)
    {
        super();
        bar = controlbar;
        screen = puzzlemanager;
        board = table1;
        hintSource = pipeconfig;
        pendingState = hintdialog;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        // This branch runs regardless of board.locked or the balance.
        if (!screen.gameData.prefs.isPremium())
        {
            screen.gameData.prefs.resetStreak();
            screen.submitAchievements();
            TutorialScene tutorialscene = new TutorialScene(screen, TutorialType.HINT);
            // The scene is opened here and attached to the stage through a HintRunnable action on
            // the bar.
            bar.addAction(Actions.run(new HintRunnable(this, tutorialscene)));
            tutorialscene.open();
        } else
        {
            if (!board.locked)
            {
                if (screen.gameData.prefs.getBalance() > 0)
                {
                    Board table = board;
                    // Collects the first tile of each source pair whose tile is not yet lit.
                    List list = new ArrayList();
                    Iterator iterator = table.sources.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                            break;
                        Pair pair = (Pair)iterator.next();
                        if (!table.litTiles.contains(pair.first))
                            list.add(pair.first);
                    } while (true);
                    boolean flag;
                    // When every source is already lit, nothing changes, and no event, counter
                    // sync or achievement submission follows.
                    if (list.isEmpty())
                    {
                        flag = false;
                    } else
                    {
                        // A fresh, empty HashSet is passed on each call. The pick is random, so
                        // repeated taps can start from different sources.
                        table.propagateColor((Tile)list.get((new Random()).nextInt(list.size())), null, new HashSet());
                        table.updateColors();
                        flag = true;
                    }
                    if (flag)
                    {
                        ads.scm.Analytics.sendEvent(PuzzleScreen.VERSION_TAG, "hint", hintSource.getName(), (long) screen.tracker.progress);
                        screen.gameData.prefs.syncCounter();
                        screen.submitAchievements();
                    }
                } else
                {
                    // A zero or negative balance opens the store panel instead of giving a hint.
                    pendingState.open();
                }
            }
        }
        // The event is always consumed, including when a locked board ignores it.
        return true;
    }
}
