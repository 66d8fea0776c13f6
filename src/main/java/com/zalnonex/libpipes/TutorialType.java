/*
 * The tutorial pages TutorialStepRunnable can show; TutorialScene shows the selected ones in
 * argument order.
 */
package com.zalnonex.libpipes;

public enum TutorialType {
    TAP,
    SWIPE,
    TWO_CORNERS,
    T_SECTION,
    BRIDGE,
    ROTATE_ENDS,
    MIXING1,
    MIXING2,
    UNUSED,
    HINT,
}
