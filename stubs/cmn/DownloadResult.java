// Stand-in for AppBrain's cmn download result: the bytes read, or null when the download failed.
package cmn;

public final class DownloadResult {
    public final byte[] data;

    DownloadResult(byte[] data) {
        this.data = data;
    }
}
