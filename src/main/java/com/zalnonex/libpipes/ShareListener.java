/*
 * Shares the game from the level-complete screen: it builds a message from the share text plus the
 * share URL, a ShareLink from the authority label and that URL, and a ShareAction holding the
 * activity, stage root, black colour, app name, message and dialog title.
 */
package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.splash.share.ShareAction;
import com.zalnonex.splash.share.ShareFlash;
import com.zalnonex.splash.share.ShareLink;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ShareListener extends ClickListener {
        final LevelCompleteScreen owner;

        ShareListener(LevelCompleteScreen target) {
            owner = target;
        }

        @Override
        public void clicked() {
            LevelCompleteScreen screen = owner;
            Activity activity = screen.puzzleManager.activity;
            String str = screen.puzzleManager.getText(LabelKeys.share_url);
            String message = screen.puzzleManager.getText(LabelKeys.share_text) + " " + str;
            ShareLink uri = new ShareLink(screen.puzzleManager.getText(LabelKeys.authority), str);
            Stage stage = screen.puzzleManager.stage;
            Group root = screen.puzzleManager.stage.root;
            String appName = screen.puzzleManager.getText(LabelKeys.app_name);
            String dialogTitle = screen.puzzleManager.getText(LabelKeys.share_dialog_title);
            Color color = Color.BLACK;
            ShareAction action = new ShareAction(uri, activity, root, stage, color, appName, message, dialogTitle);
            Actor btn = new ShareFlash(uri);
            // The ShareFlash actor stays visible for 0.15 s, hides, and after another 0.05 s runs
            // the share action and removes itself from the stage.
            btn.addAction(Actions.sequence(Actions.delay(0.15f), Actions.hide(), Actions.delay(0.05f), Actions.run(action),
                    (RemoveActorAction) Actions.action(RemoveActorAction.class)));
            stage.a(btn);
            // The shutter sound starts right away, while the flash sequence is still running.
            screen.puzzleManager.playSound(screen.puzzleManager.localizer.getSound("shutter.ogg"), 1.0f);
        }
    }
