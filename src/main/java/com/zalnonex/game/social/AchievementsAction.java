/*
 * Deferred step that opens the achievements screen; SignInHelper queues it to run after a
 * successful sign-in.
 */
package com.zalnonex.game.social;

final class AchievementsAction extends PendingAction {
    final SignInHelper helper;

    AchievementsAction(SignInHelper helper, String s) {
        super(helper, s);
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.showAchievements();
    }
}
