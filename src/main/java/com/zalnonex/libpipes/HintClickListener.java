package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.a.a;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

final class HintClickListener extends com.badlogic.gdx.f.a.h
{

    final ControlBar bar;

    final BoardController board;

    final PuzzleManager screen;

    final PipeConfig hintSource;

    final StorePanel pendingState;

    HintClickListener(ControlBar controlbar, PuzzleManager puzzlemanager, BoardController table1, PipeConfig pipeconfig, StorePanel hintdialog)
    {
        super();
        bar = controlbar;
        screen = puzzlemanager;
        board = table1;
        hintSource = pipeconfig;
        pendingState = hintdialog;
    }

    @Override
    public final boolean a(com.badlogic.gdx.f.a.f inputevent, float f, float f1, int i, int j)
    {
        if (!screen.gameData.hints.isTutorialShown())
        {
            screen.gameData.hints.markTutorialShown();
            screen.submitAchievements();
            TutorialScene tutorialscene = new TutorialScene(screen, TutorialType.HINT);
            bar.a(a.a(new HintRunnable(this, tutorialscene)));
            tutorialscene.b_();
        } else
        {
            if (!board.locked)
            {
                if (screen.gameData.hints.getCount() > 0)
                {
                    BoardController table = board;
                    List list = new ArrayList();
                    Iterator iterator = table.connections.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                            break;
                        Pair pair = (Pair)iterator.next();
                        if (!table.hintedTiles.contains(pair.first))
                            list.add(pair.first);
                    } while (true);
                    boolean flag;
                    if (list.isEmpty())
                    {
                        flag = false;
                    } else
                    {
                        table.revealTile((Tile)list.get((new Random()).nextInt(list.size())), null, new HashSet());
                        table.refresh();
                        flag = true;
                    }
                    if (flag)
                    {
                        vw.n.a(AnalyticsInfo.category, "hint", hintSource.getName(), (long) screen.tracker.currentLevel);
                        screen.gameData.hints.consume();
                        screen.submitAchievements();
                    }
                } else
                {
                    pendingState.b_();
                }
            }
        }
        return true;
    }
}
