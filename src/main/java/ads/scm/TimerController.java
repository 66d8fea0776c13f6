/*
 * Starts or stops the owning container's refresh timer. Enabling when a timer already exists, or
 * disabling when none does, has no effect. A running timer fires RefreshTask at once and then
 * every 3000 ms, and each tick posts a refresh to the container's handler.
 */
package ads.scm;

import java.util.Timer;

// ----------------------------------------------------------------------------
/**
* Turns the refresh timers on or off.
*/
final class TimerController implements Runnable {
    final AdContainer owner;
    final boolean enabled;
    TimerController(AdContainer owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (enabled) {
            if (owner.refreshTimer == null) {
                owner.refreshTimer = new Timer();
                owner.refreshTimer.schedule(new RefreshTask(this), 0, 3000);
            }
        }
        else {
            if (owner.refreshTimer != null) {
                owner.refreshTimer.cancel();
                // Nulling the field lets a later enable create a new timer, since a cancelled
                // Timer cannot be scheduled again.
                owner.refreshTimer = null;
            }
        }
    }
}
