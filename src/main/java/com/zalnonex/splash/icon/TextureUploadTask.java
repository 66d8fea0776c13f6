package com.zalnonex.splash.icon;

import cmn.Callback;
import cmn.DownloadResult;

import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.graphics.w;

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

        if (response != null && response.data != null)
        {
            byte[] body = response.data;
            n pixmap =
                new n(body, body.length);
            u tex = new u(new p(pixmap, false, true));
            tex.b(w.Linear, w.Linear);
            textures.put(textureUrl, tex);
            cb.onResult(tex);
        }
    }

}
