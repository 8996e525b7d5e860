/*
 * Lists the consent outcomes with numbers 0 to 9, plus UNRECOGNIZED, which has no usable number.
 */
package unnamed;

public enum ConsentResult implements CodedEnum {
    RESULT_UNKNOWN(0),
    ON_DEMAND_CONSENT_NOT_AVAILABLE(1),
    ON_DEMAND_CONSENT_NOT_ENABLED(2),
    NO_NETWORK(3),
    ALREADY_CONSENTED(4),
    NO_DEFAULT_ACCOUNT(5),
    CONSTELLATION_CONSENTED(6),
    CONSTELLATION_NOT_CONSENTED(7),
    CANCELED(8),
    RESULT_EMPTY(9),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    private ConsentResult(int value) {
        this.value = value;
    }

    @Override public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Prints the number, so toString on UNRECOGNIZED throws the same IllegalArgumentException as
     * getNumber; CANCELED prints 8.
     */
    @Override public final String toString() {
        return Integer.toString(getNumber());
    }

}
