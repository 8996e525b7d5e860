/*
 * Lists the survey questions by code, 0 to 3, and maps codes back through forNumber.
 * internalGetVerifier returns SpamFeatureVerifier, which accepts what forNumber maps.
 */
package unnamed;

public enum SurveyQuestion implements CodedEnum {
    UNKNOWN_FEATURE(0),
    OVERALL(1),
    TRANSCRIPTION_QUALITY(2),
    TRANSCRIPTION_LATENCY(3);

    public final int value;

    private SurveyQuestion(int i) {
        this.value = i;
    }

    /**
     * forNumber(2) passes the 0 and 1 tests and returns TRANSCRIPTION_QUALITY; any number outside
     * 0 to 3 returns null.
     */
    public static SurveyQuestion forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return TRANSCRIPTION_LATENCY;
                }
                return TRANSCRIPTION_QUALITY;
            }
            return OVERALL;
        }
        return UNKNOWN_FEATURE;
    }

    public static EnumValidator internalGetVerifier() {
        return SpamFeatureVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Gives the code as text, so OVERALL prints as "1".
        return Integer.toString(value);
    }
}
