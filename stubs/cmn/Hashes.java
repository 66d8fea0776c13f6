// Stand-in for AppBrain's cmn hashes: a stable 64-bit FNV-1a hash of a string's UTF-8 bytes.
package cmn;

import java.nio.charset.StandardCharsets;

public final class Hashes {
    private Hashes() {
    }

    public static long hashString(String text) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
