/*
 * Lists the call log content types, each carrying the number stored for it, which here equals its
 * declaration position.
 */
package unnamed;

public enum ContentType implements CodedEnum {
    UNKNOWN(0),
    ALL_CALLS(1),
    MISSED_CALLS(2),
    CONVERSATION_HISTORY(3);

    public static EnumValidator getVerifier() {
                return ContentTypeVerifier.INSTANCE;
        }

    @Override
    public final int getNumber() {
        return number;
    }
    public final int number;

    /**
     * Maps a stored number back to its constant, or to null for anything outside 0 to 3, so
     * callers substitute UNKNOWN or reject the value. Example: fromNumber(2) gives MISSED_CALLS.
     */
    public static ContentType fromNumber(int number) {
                if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    if (number != 3) {
                        return null;
                    }
                    return CONVERSATION_HISTORY;
                }
                return MISSED_CALLS;
            }
            return ALL_CALLS;
        }
        return UNKNOWN;
    }

    ContentType(int number) {
        this.number = number;
    }


    /**
     * Prints the number rather than the name, which is why log messages call name() instead.
     */
    @Override
    public final String toString() {
                return Integer.toString(number);
    }
}
