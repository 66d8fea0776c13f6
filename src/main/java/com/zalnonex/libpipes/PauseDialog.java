/*
 * Full-viewport pause popup with a resume button and a quit button stacked in a table. Resume and
 * the back key both close it through ContinueListener and BackHandler; quit hands the analytics
 * category, level key and manager to QuitListener, which leaves the puzzle.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class PauseDialog extends PopupActor {

        /**
         * key is the level name and category the analytics tag; PuzzleScreen passes its
         * VERSION_TAG.
         */
        public PauseDialog(PuzzleManager manager, String key, String category) {
            super(manager, manager.localizer.dialogStyle);
            Table menu = new Table();
            menu.j.e().i().b(20.0f);
            setTarget(menu);
            TextButton resumeButton = manager.createLargeButton(LabelKeys.continue_game);
            resumeButton.a(new ContinueListener(this));
            menu.e(resumeButton).l();
            TextButton quitButton = manager.localizer.createLabeledButton(manager.getText(LabelKeys.quit_game),
                    manager.localizer.createPanel("9patch-purple.png", 300.0F));
            quitButton.a(new QuitListener(this, category, key, manager));
            menu.e(quitButton).l();
            GdxUtils.addBackListener(this, new BackHandler(this));
            setBounds(0.0f, 0.0f, manager.stage.viewport.worldWidth, manager.stage.viewport.worldHeight);
        }
    }
