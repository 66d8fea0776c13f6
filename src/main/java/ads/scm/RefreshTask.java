package ads.scm;

import java.util.TimerTask;

// ----------------------------------------------------------------------------
/**
* Periodically posts an ad refresh check to the container's handler.
*/
final class RefreshTask extends TimerTask {
    final TimerController controller;
    RefreshTask(TimerController controller) { this.controller = controller; }

    @Override
    public final void run() {
        // Runs on the Timer thread; the refresh itself is posted to the container's handler.
        controller.owner.handler.post(new RefreshRunnable(this));
    }
}
