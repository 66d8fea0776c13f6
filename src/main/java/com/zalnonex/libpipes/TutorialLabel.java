/*
 * Label that keeps its StreakTable owner and calls p() and h() on itself right after construction.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class TutorialLabel extends Label {
    final StreakTable owner;

    public TutorialLabel(StreakTable owner, String text, Label.LabelStyle style) {
        super(text, style);
        this.owner = owner;
        p();
        h();
    }
}
