/*
 * Deferred step that opens the leaderboards screen; SignInHelper queues it to run after a
 * successful sign-in.
 */
package com.zalnonex.game.social;

final class LeaderboardAction extends PendingAction {
    final SignInHelper helper;

    LeaderboardAction(SignInHelper helper, String s) {
        super(helper, s);
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.showLeaderboards();
    }
}
