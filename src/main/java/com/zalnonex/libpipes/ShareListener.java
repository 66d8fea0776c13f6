package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.splash.share.ShareAction;
import com.zalnonex.splash.share.ShareFlash;
import com.zalnonex.splash.share.ShareLink;
import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b_2;

final class ShareListener extends com.badlogic.gdx.f.a.c.e {
        final LevelCompleteScreen owner;

        ShareListener(LevelCompleteScreen target) {
            owner = target;
        }

        @Override
        public void a() {
            LevelCompleteScreen screen = owner;
            Activity activity = screen.puzzleManager.activity;
            String str = screen.puzzleManager.getText(LabelKeys.share_url);
            String message = screen.puzzleManager.getText(LabelKeys.share_text) + " " + str;
            ShareLink uri = new ShareLink(screen.puzzleManager.getText(LabelKeys.authority), str);
            com.badlogic.gdx.f.a.j stage = screen.puzzleManager.stage;
            com.badlogic.gdx.f.a.e root = screen.puzzleManager.stage.d;
            String appName = screen.puzzleManager.getText(LabelKeys.app_name);
            String dialogTitle = screen.puzzleManager.getText(LabelKeys.share_dialog_title);
            com.badlogic.gdx.graphics.b color = com.badlogic.gdx.graphics.b.b;
            ShareAction action = new ShareAction(uri, activity, root, stage, color, appName, message, dialogTitle);
            b_2 btn = new ShareFlash(uri);
            btn.a(a.a(a.a(0.15f), a.a(), a.a(0.05f), a.a(action),
                    (com.badlogic.gdx.f.a.a.h) a.a(com.badlogic.gdx.f.a.a.h.class)));
            stage.a(btn);
            screen.puzzleManager.playSound(screen.puzzleManager.localizer.getSound("shutter.ogg"), 1.0f);
        }
    }
