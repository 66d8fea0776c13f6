/*
 * Records named events, either alone or with a numeric value.
 */
package com.zalnonex.game.social;

public interface EventLogger {

    void logEvent(String event);

    void logEventValue(String event, long value);
}
