package com.zalnonex.libpipes;

/** The drawable resources the game uses outside the game view. */
public final class DrawableIds {
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int ic_notification = R.drawable.ic_notification;

    private DrawableIds() {
    }
}
