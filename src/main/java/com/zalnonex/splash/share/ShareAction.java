package com.zalnonex.splash.share;

import android.app.Activity;
import android.content.Intent;

import chooser.ShareActivity;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Shares the game: its text and link go to the app's share chooser. The stage, its root and the background colour
 * would frame a screenshot; this renderer draws nothing, so no picture is attached.
 */
public final class ShareAction implements Runnable
{

    final ShareLink link;
    final Activity activity;
    final String appName;
    final String text;
    final String title;

    public ShareAction(ShareLink link, Activity activity, Group root, Stage stage,
        Color background, String appName, String text, String title)
    {
        this.link = link;
        this.activity = activity;
        this.appName = appName;
        this.text = text;
        this.title = title;
    }

    @Override
    public final void run()
    {
        // The share is plain text, with appName as the subject and text as the body.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, text);
        // ShareActivity gets the send intent wrapped inside, plus the title and link.url. Because
        // link is read here, it must not be null.
        activity.startActivity(new Intent(activity, ShareActivity.class)
            .putExtra(Intent.EXTRA_INTENT, send)
            .putExtra(Intent.EXTRA_TITLE, title)
            .putExtra("attribution_url", link.url));
    }

}
