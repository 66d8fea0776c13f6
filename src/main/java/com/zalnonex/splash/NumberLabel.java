package com.zalnonex.splash;

import com.badlogic.gdx.f.a.b.i;
import com.badlogic.gdx.f.a.b.j;

public class NumberLabel extends i
{

    private final boolean ready;

    private int value;

    public NumberLabel(j style)
    {
        this(style, (byte) 0);
    }

    private NumberLabel(j style, byte unused)
    {
        super(null, style);
        ready = true;
        refresh();
    }

    private void refresh()
    {
        a(format(value));
        if (ready)
        {
            s();
        }
    }

    public final boolean setValue(int value)
    {
        boolean changed = this.value != value;
        if (changed)
        {
            this.value = value;
            refresh();
        }
        return changed;
    }

    public String format(int value)
    {
        return Integer.toString(value);
    }

}
