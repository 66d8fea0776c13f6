/*
 * Number 0 maps to the only constant, DEPRECATED_SELECT; forNumber returns null for every other
 * number.
 */
package scm.records;

public enum Kind {
    DEPRECATED_SELECT(0);

    final int number;

    private Kind(int number) {
        this.number = number;
    }

    public static Kind forNumber(int number) {
        switch (number) {
            case 0:
                return DEPRECATED_SELECT;
            default:
                return null;
        }
    }
}
