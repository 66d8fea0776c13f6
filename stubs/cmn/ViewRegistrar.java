// Stand-in for AppBrain's cmn activity interface, implemented by the game's base activity.
package cmn;

import android.content.SharedPreferences;
import android.view.KeyEvent;

public interface ViewRegistrar {
    void addListener(AdLifecycle listener);

    boolean handleKeyDown(int keyCode, KeyEvent event);

    SharedPreferences getPrefs();

    boolean isRestored();

    /** Whether the activity sends its own screen views. */
    boolean tracksOwnScreens();

    void addAdProvider(AdBase provider);
}
