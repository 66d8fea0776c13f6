/*
 * Runs on the render thread to turn downloaded bytes into a texture, cache it under its URL and
 * pass it to the waiting callback.
 */
package com.zalnonex.splash.icon;

import cmn.Callback;
import cmn.DownloadResult;

import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

final class TextureUploadTask implements Runnable
{

    final TextureDownloadCallback downloadCallback;
    final DownloadResult response;

    TextureUploadTask(TextureDownloadCallback downloadCallback, final DownloadResult response)
    {
        this.downloadCallback = downloadCallback;
        this.response = response;
    }

    @Override
    public final void run()
    {
        TextureCache textures = downloadCallback.textureCache;
        String textureUrl = downloadCallback.url;
        Callback cb = downloadCallback.callback;

        // A null response or body ends the task without a word: nothing is cached and the callback
        // never runs, so the icon gets no drawable.
        if (response != null && response.data != null)
        {
            byte[] body = response.data;
            // Decodes the encoded image bytes into a pixmap.
            Pixmap pixmap =
                new Pixmap(body, body.length);
            Texture tex = new Texture(new PixmapTextureData(pixmap, false, true));
            // Linear filtering keeps the icon smooth while IconAdCallback scales it between 0.9
            // and 1.1.
            tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
            // Cached before the callback so a later IconAd for the same URL finds it.
            textures.put(textureUrl, tex);
            cb.onResult(tex);
        }
    }

}
