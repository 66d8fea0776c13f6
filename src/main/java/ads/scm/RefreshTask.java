package ads.scm;

import java.util.TimerTask;

// ----------------------------------------------------------------------------
/**
* Periodically posts an ad refresh check to the container's handler.
*/
final class RefreshTask extends TimerTask {
    final TimerController outer;
    RefreshTask(TimerController outer) { this.outer = outer; }

    @Override
    public final void run() {
        outer.owner.handler.post(new RefreshRunnable(this));
    }
}
