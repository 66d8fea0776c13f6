package com.zalnonex.libpipes;

/**
 * Runs each callback directly.
 */
final class RunnableCallback implements cmn.ac {
    @Override
    public void a(Object arg) { ((Runnable)arg).run(); }
}
