package com.zalnonex.game;

/** String resources that the game library shows in toasts and dialogs. */
public final class GameStrings {
    public static final int multiplayer_still_connected = R.string.multiplayer_still_connected;
    public static final int multiplayer_room_error = R.string.multiplayer_room_error;
    public static final int login_to_google_games_failed = R.string.login_to_google_games_failed;
    public static final int try_again = R.string.try_again;
    public static final int retry_login_message = R.string.retry_login_message;

    private GameStrings() {
    }
}
