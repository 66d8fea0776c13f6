// Stand-in for libGDX's FileHandle: an internal file is one of the Android
// app's assets; reading one that is not there fails as in the engine.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    public final String path;
    private final AssetManager assets;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new GdxRuntimeException("File not found: " + path + " (Internal)", e);
        }
    }

    public boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text (UTF-8). */
    public String readString() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }

    /** The handle of a file beside this one. */
    public FileHandle sibling(String name) {
        int slash = path.lastIndexOf('/');
        return new FileHandle(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
    }
}
