// Stand-in for libGDX's TextureLoader: only its parameters, which the AssetManager's stand-in takes.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class TextureLoader {

    // Stand-in for libGDX's TextureLoader.TextureParameter.
    public static class TextureParameter {
        /**
         * Both filters default to null here, not to Nearest as in libGDX.
         */
        public TextureFilter minFilter;
        public TextureFilter magFilter;
    }
}
