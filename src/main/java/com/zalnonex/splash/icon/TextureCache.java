package com.zalnonex.splash.icon;

import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.utils.i;

import java.util.HashMap;
import java.util.Map;

public final class TextureCache implements i
{

    private final Map<String, u> textures =
        new HashMap<String, u>();

    public synchronized u get(String url)
    {
        return textures.get(url);
    }

    @Override
    public synchronized void a()
    {
        textures.clear();
    }

    public synchronized void put(String url, u tex)
    {
        textures.put(url, tex);
    }

}
