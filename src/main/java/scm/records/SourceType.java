/*
 * Source kinds with their wire numbers; UNKNOWN_SOURCE, numbered 0, is the only one.
 */
package scm.records;

public enum SourceType {
    UNKNOWN_SOURCE(0);

    final int number;

    private SourceType(int number) {
        this.number = number;
    }

    public static SourceType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_SOURCE;
            default:
                // Any unrecognised number gives null rather than an exception.
                return null;
        }
    }
}
