package scm.records;

public enum Kind {
    DEPRECATED_SELECT(0);

    final int h;

    private Kind(int number) {
        this.h = number;
    }

    public static Kind a(int number) {
        switch (number) {
            case 0:
                return DEPRECATED_SELECT;
            default:
                return null;
        }
    }
}
