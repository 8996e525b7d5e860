/*
 * Enum of four network kinds with fixed numbers 0 to 3. forNumber maps a number back to its
 * constant and returns null for any other value, which the verifier and converter rely on.
 */
package unnamed;

public enum NetworkType implements CodedEnum {
    UNKNOWN(0),
    WIFI(1),
    LTE(2),
    HD_PLUS(3);

    public final int number;

    NetworkType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name; for example, LTE prints "2".
        return Integer.toString(((CodedEnum) this).getNumber());
    }

    public static NetworkType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return WIFI;
            case 2:
                return LTE;
            case 3:
                return HD_PLUS;
            default:
                return null;
        }
    }

    public static EnumValidator getVerifier() {
        return NetworkTypeVerifier.VALUE_VERIFIER;
    }
}
