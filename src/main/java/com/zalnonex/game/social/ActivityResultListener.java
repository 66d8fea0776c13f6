/*
 * Receives the outcome of an activity that was started for a request code.
 */
package com.zalnonex.game.social;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int result, Intent data);
}
