package chooser.handlers;

import android.content.Context;
import android.content.Intent;

import chooser.IntentHandler;

/** Leaves every share to the chooser's own start. */
public final class ShareHandlerThree implements IntentHandler {
    @Override
    public boolean tryHandle(Context ctx, String packageName, Intent originalIntent, Intent newIntent) {
        return false;
    }
}
