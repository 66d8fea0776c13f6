/*
 * Lists the two protection modes with integer codes 1 and 2, and maps a code back to its mode
 * through forNumber. Any other code yields null, so callers must check the result.
 */
package scm.crypto.config;

import com.google.b.s;

public enum ProtectionMode {
    INTEGRITY_ONLY(1),
    SHARED_KEY(2);
    
    private static s valueMap = new ModeVerifier();
    final int value;

    private ProtectionMode(int value) {
        this.value = value;
    }

    public static ProtectionMode forNumber(int value) {
        switch (value) {
            case 1:
                return INTEGRITY_ONLY;
            case 2:
                return SHARED_KEY;
            default:
                return null;
        }
    }
}
