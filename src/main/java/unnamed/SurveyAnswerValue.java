/*
 * Lists the satisfaction answers from UNKNOWN_SATISFACTION (0) to SATISFACTION_VERY_HIGH (5), each
 * keeping its numeric code. forNumber maps codes back, and SatisfactionVerifier, returned by
 * internalGetVerifier, accepts what forNumber maps.
 */
package unnamed;

public enum SurveyAnswerValue implements CodedEnum {
    UNKNOWN_SATISFACTION(0),
    SATISFACTION_VERY_LOW(1),
    SATISFACTION_LOW(2),
    SATISFACTION_MEDIUM(3),
    SATISFACTION_HIGH(4),
    SATISFACTION_VERY_HIGH(5);

    public final int value;

    private SurveyAnswerValue(int i) {
        this.value = i;
    }

    /**
     * Nested tests peel off 0 to 5 in turn, so forNumber(3) passes the 0, 1 and 2 tests, fails the
     * 3 test and returns SATISFACTION_MEDIUM; 6 or any negative returns null.
     */
    public static SurveyAnswerValue forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return null;
                            }
                            return SATISFACTION_VERY_HIGH;
                        }
                        return SATISFACTION_HIGH;
                    }
                    return SATISFACTION_MEDIUM;
                }
                return SATISFACTION_LOW;
            }
            return SATISFACTION_VERY_LOW;
        }
        return UNKNOWN_SATISFACTION;
    }

    public static EnumValidator internalGetVerifier() {
        return SatisfactionVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Prints the code, e.g. "5" for SATISFACTION_VERY_HIGH, not the constant name.
        return Integer.toString(value);
    }
}
