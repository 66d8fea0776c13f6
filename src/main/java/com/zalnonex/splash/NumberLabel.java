/*
 * Label that shows an int and re-renders its text only when the value actually changes.
 */
package com.zalnonex.splash;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class NumberLabel extends Label
{

    private final boolean ready;

    /**
     * Starts at 0, so a new label shows format(0).
     */
    private int value;

    public NumberLabel(LabelStyle style)
    {
        this(style, (byte) 0);
    }

    private NumberLabel(LabelStyle style, byte unused)
    {
        super(null, style);
        ready = true;
        refresh();
    }

    private void refresh()
    {
        setText(format(value));
        if (ready)
        {
            s();
        }
    }

    public final boolean setValue(int value)
    {
        // Example: from 0, setValue(5) returns true and shows 5; a second setValue(5) returns
        // false and leaves the text alone.
        boolean changed = this.value != value;
        if (changed)
        {
            this.value = value;
            refresh();
        }
        return changed;
    }

    /**
     * Subclasses may override this to change the text; it also runs during construction.
     */
    public String format(int value)
    {
        return Integer.toString(value);
    }

}
