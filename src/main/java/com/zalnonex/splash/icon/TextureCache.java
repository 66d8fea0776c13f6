/*
 * Map from icon URL to loaded Texture that lets a repeat IconAd skip the download; every method
 * synchronizes on the cache.
 */
package com.zalnonex.splash.icon;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.Map;

public final class TextureCache implements Disposable
{

    private final Map<String, Texture> textures =
        new HashMap<String, Texture>();

    public synchronized Texture get(String url)
    {
        return textures.get(url);
    }

    @Override
    public synchronized void a()
    {
        // Empties the map, so later get calls return null and IconAd downloads again.
        textures.clear();
    }

    public synchronized void put(String url, Texture tex)
    {
        textures.put(url, tex);
    }

}
