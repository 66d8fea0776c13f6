/*
 * Receives a finished download and passes it, with the cache, URL and callback it was built with,
 * to the libGDX render thread.
 */
package com.zalnonex.splash.icon;

import cmn.Callback;
import cmn.DownloadResult;

import com.badlogic.gdx.Gdx;

final class TextureDownloadCallback implements Callback
{

    final TextureCache textureCache;
    final String url;
    final Callback callback;

    TextureDownloadCallback(TextureCache textureCache, String url, Callback callback)
    {
        this.textureCache = textureCache;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object data)
    {
        final DownloadResult response =
            (DownloadResult)data;
        // Textures need the GL context, so decoding and upload are deferred with postRunnable
        // instead of happening here.
        Gdx.app.postRunnable(new TextureUploadTask(this, response));
    }

}
