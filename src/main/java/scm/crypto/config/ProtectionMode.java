package scm.crypto.config;

import com.google.b.s;

public enum ProtectionMode {
    INTEGRITY_ONLY(1),
    SHARED_KEY(2);
    
    private static s valueMap = new ModeVerifier();
    final int value;

    private ProtectionMode(int value2) {
        this.value = value2;
    }

    public static ProtectionMode forNumber(int value2) {
        switch (value2) {
            case 1:
                return INTEGRITY_ONLY;
            case 2:
                return SHARED_KEY;
            default:
                return null;
        }
    }
}
