/*
 * Declares one callback, onTimeout, which receives a boolean flag and a long value.
 */
package com.zalnonex.libpipes;

public interface TimedCallback
{
    void onTimeout(boolean activeTimeStartSet, long timingValue);
}
