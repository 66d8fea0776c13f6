// Stand-in for AppBrain's cmn debug flag: this build is not a debug build.
package cmn;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isDebug() {
        return false;
    }
}
