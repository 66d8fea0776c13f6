/*
 * Lets a handler claim a share for a package; returning true stops the remaining handlers.
 */
package chooser;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    public boolean tryHandle(Context ctx, String packageName, Intent originalIntent, Intent newIntent);
}
