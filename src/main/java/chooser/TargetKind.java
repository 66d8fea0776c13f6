/*
 * Three int codes, 0 to 2, for a target's kind; never instantiated.
 */
package chooser;

public final class TargetKind {
    public static final int DEFAULT = 0;
    public static final int TOP = 1;
    public static final int PINNED = 2;

    private TargetKind() {
    }
}
