/*
 * Formats the header clock as minutes, seconds and the level title: 125 becomes 2:05 followed by a
 * dash and the title, and minutes are not capped.
 */
package com.zalnonex.libpipes;

import com.zalnonex.splash.NumberLabel;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class TimeLabel extends NumberLabel {
        final PuzzleScreen screen;
        final String title;

        TimeLabel(PuzzleScreen s, Label.LabelStyle style, String t) {
            super(style);
            screen = s;
            title = t;
        }

        @Override
        public String format(int value) {
            return String.format("%d:%02d - %s", value / 60, value % 60, title);
        }
    }
