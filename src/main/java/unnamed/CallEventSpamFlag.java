/*
 * Lists the call-event spam flags from NONE (0) to PATRONUS_SPAM (9), each carrying its numeric
 * code. forNumber maps a code back to its constant, and internalGetVerifier hands out
 * SpamTypeVerifier, which accepts the codes forNumber knows.
 */
package unnamed;

public enum CallEventSpamFlag implements CodedEnum {
    NONE(0),
    GLOBAL_SPAM_LIST(1),
    LOCAL_SPAM_LIST(2),
    LOCAL_WHITELIST(3),
    SAME_PREFIX(4),
    GCORE_SPAM(5),
    GCORE_SPOOF(6),
    GCORE_STIR_SHAKEN_FAILED(7),
    DIALER_STIR_SHAKER_VERIFIED(8),
    PATRONUS_SPAM(9);

    public final int value;

    private CallEventSpamFlag(int i) {
        this.value = i;
    }

    /**
     * A number outside 0 to 9 returns null rather than throwing, so forNumber(10) is null, and
     * SpamTypeVerifier rejects the number on that null.
     */
    public static CallEventSpamFlag forNumber(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return GLOBAL_SPAM_LIST;
            case 2:
                return LOCAL_SPAM_LIST;
            case 3:
                return LOCAL_WHITELIST;
            case 4:
                return SAME_PREFIX;
            case 5:
                return GCORE_SPAM;
            case 6:
                return GCORE_SPOOF;
            case 7:
                return GCORE_STIR_SHAKEN_FAILED;
            case 8:
                return DIALER_STIR_SHAKER_VERIFIED;
            case 9:
                return PATRONUS_SPAM;
            default:
                return null;
        }
    }

    public static EnumValidator internalGetVerifier() {
        return SpamTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Prints the numeric code, not the constant name, so PATRONUS_SPAM prints as "9".
        return Integer.toString(value);
    }
}
