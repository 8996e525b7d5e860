/*
 * Static helpers: a fixed int mapping, state and null checks that throw, a shift from field number
 * to index, and two shared volatile MethodDescriptor slots.
 */
package unnamed;

public final class SpamInternals {

    private SpamInternals() {
    }


    /**
     * Maps 0 to 2, 1 to 3 and 2 to 4; any other input returns 0.
     */
    public static int wireTypeOf(int wireType) {
        switch (wireType) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

    public static void checkState(
            boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Shifts a one-based number to a zero-based index, so 1 gives 0.
     */
    public static int indexOf(int fieldNumber) {
        return fieldNumber - 1;
    }

    public static void requireNonNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
    public static void requireNonNullWithMessage(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static volatile MethodDescriptor rawRegistry;
    public static volatile MethodDescriptor lightRegistry;
}
