// Stand-in for Play Games' Games entry point, under the obfuscated names the tree uses.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class c_2 {
    /** API */
    public static final Api c = new Api("Games.API");
    /** SCOPE_GAMES */
    public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
    /** Achievements */
    public static final Achievements g = new Achievements();
    /** Leaderboards */
    public static final Leaderboards j = new Leaderboards();
    /** Players */
    public static final Players o = new Players();
    /** Snapshots */
    public static final Snapshots s = new Snapshots();
    /** Stats */
    public static final Stats t = new Stats();
    /** RealTimeMultiplayer */
    public static final RealTimeMultiplayer m = new RealTimeMultiplayer();

    private c_2() {
    }
}
