// Stand-in for AppBrain's internal event log: events are recorded here and sent nowhere.
package appbrain.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class i {
    private static final i INSTANCE = new i();

    public final List<String> events = new CopyOnWriteArrayList<>();

    private i() {
    }

    public static i a() {
        return INSTANCE;
    }

    /** Records an event. */
    public void a(String event) {
        events.add(event);
    }
}
