// Stand-in for AppBrain's cmn downloader: reads a URL on a background thread over java.net.URL and hands the
// result to the callback there.
package cmn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class Downloader {
    public void download(final String url, final Callback callback) {
        BackgroundTasks.execute(() -> {
            byte[] data;
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
            } catch (IOException e) {
                data = null;
            }
            callback.onResult(new DownloadResult(data));
        });
    }
}
