// Stand-in for libGDX's AssetManager, under the obfuscated names the tree uses. load() queues; update() and
// finishLoading() load the whole queue at once through Gdx.files (internal: the app's assets). Loading a file that
// is not there throws GdxRuntimeException, as in the engine; so does getting an asset that was not loaded. Textures,
// sounds and atlases hold no decoded art (see their classes).
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.y;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, y> parameters = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new LinkedHashMap<>();

    /** load(fileName, type, parameter) */
    public synchronized void a(String fileName, Class<?> type, y parameter) {
        if (!loaded.containsKey(fileName)) {
            queue.put(fileName, type);
            if (parameter != null) {
                parameters.put(fileName, parameter);
            }
        }
    }

    /** load(fileName, type) */
    public synchronized void b(String fileName, Class<?> type) {
        a(fileName, type, null);
    }

    /** update: loads what is queued; returns true when everything is loaded */
    public synchronized boolean b() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
        }
        queue.clear();
        return true;
    }

    /** finishLoading */
    public synchronized void c() {
        b();
    }

    /** get(fileName, type) */
    public synchronized <T> T a(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (!type.isInstance(asset)) {
            throw new GdxRuntimeException("Asset not loaded: " + fileName);
        }
        return type.cast(asset);
    }

    private Object load(String fileName, Class<?> type) {
        FileHandle file = com.badlogic.gdx.h.e.b(fileName);
        if (!file.exists()) {
            throw new GdxRuntimeException("Couldn't load dependencies of asset: " + fileName,
                    new GdxRuntimeException("File not found: " + fileName + " (Internal)"));
        }
        if (type == u.class) {
            u texture = new u(file);
            y parameter = parameters.remove(fileName);
            if (parameter != null) {
                texture.b(parameter.f, parameter.g);
            }
            return texture;
        }
        if (type == c.class) {
            return new c();
        }
        if (type == aa.class) {
            return new aa(file);
        }
        throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
    }
}
