package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;

public final class PauseDialog extends PopupActor {

        public PauseDialog(PuzzleManager manager, String key, String category) {
            super(manager, manager.localizer.dialogStyle);
            com.badlogic.gdx.f.a.b.w menu = new com.badlogic.gdx.f.a.b.w();
            menu.j.e().i().b(20.0f);
            setTarget(menu);
            com.badlogic.gdx.f.a.b.ae resumeButton = manager.createLargeButton(LabelKeys.continue_game);
            resumeButton.a(new ContinueListener(this));
            menu.e(resumeButton).l();
            com.badlogic.gdx.f.a.b.ae quitButton = manager.localizer.createLabeledButton(manager.getText(LabelKeys.quit_game),
                    manager.localizer.createPanel("9patch-purple.png", 300.0F));
            quitButton.a(new QuitListener(this, category, key, manager));
            menu.e(quitButton).l();
            GdxUtils.addBackListener(this, new BackHandler(this));
            a(0.0f, 0.0f, manager.stage.b.b, manager.stage.b.c);
        }
    }
