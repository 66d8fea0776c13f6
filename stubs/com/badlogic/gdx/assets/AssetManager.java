// Stand-in for libGDX's AssetManager. load() queues; update() and
// finishLoading() load the whole queue at once through Gdx.files (internal: the app's assets). Loading a file that
// is not there throws GdxRuntimeException, as in the engine; so does getting an asset that was not loaded. Textures,
// sounds and atlases hold no decoded art (see their classes).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.Gdx;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, TextureParameter> parameters = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new LinkedHashMap<>();

    /** load(fileName, type, parameter) */
    public synchronized void load(String fileName, Class<?> type, TextureParameter parameter) {
        // A file that is already loaded is ignored here, with no reference count and no type
        // check, unlike libGDX, which counts the new load.
        if (!loaded.containsKey(fileName)) {
            queue.put(fileName, type);
            if (parameter != null) {
                parameters.put(fileName, parameter);
            }
        }
    }

    /** load(fileName, type) */
    public synchronized void load(String fileName, Class<?> type) {
        load(fileName, type, null);
    }

    /** update: loads what is queued; returns true when everything is loaded */
    public synchronized boolean update() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            loaded.put(entry.getKey(), loadAsset(entry.getKey(), entry.getValue()));
        }
        queue.clear();
        return true;
    }

    /** finishLoading */
    public synchronized void c() {
        update();
    }

    /** get(fileName, type) */
    public synchronized <T> T get(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (!type.isInstance(asset)) {
            throw new GdxRuntimeException("Asset not loaded: " + fileName);
        }
        return type.cast(asset);
    }

    private Object loadAsset(String fileName, Class<?> type) {
        FileHandle file = Gdx.files.internal(fileName);
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load dependencies of asset: " + fileName,
                    new GdxRuntimeException("File not found: " + fileName + " (Internal)"));
        }
        if (type == Texture.class) {
            Texture texture = new Texture(file);
            TextureParameter parameter = parameters.remove(fileName);
            if (parameter != null) {
                texture.setFilter(parameter.minFilter, parameter.magFilter);
            }
            return texture;
        }
        if (type == Sound.class) {
            return new Sound();
        }
        if (type == TextureAtlas.class) {
            return new TextureAtlas(file);
        }
        throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
    }
}
