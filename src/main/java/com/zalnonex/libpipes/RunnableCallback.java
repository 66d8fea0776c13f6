package com.zalnonex.libpipes;

/**
 * Runs each callback directly.
 */
final class RunnableCallback implements cmn.Callback {
    /**
     * Each result must be a Runnable, otherwise the cast throws. It runs on the calling thread.
     */
    @Override
    public void onResult(Object arg) { ((Runnable)arg).run(); }
}
