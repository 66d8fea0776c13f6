// Stand-in for libGDX's Files: internal files are the Android app's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public class Files {
    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** internal(path) */
    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }
}
