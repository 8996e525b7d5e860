/*
 * Accepts a number exactly when SurveyAnswerValue.forNumber knows it, so 0 to 5 pass and 6 fails.
 */
package unnamed;

final class SatisfactionVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new SatisfactionVerifier();

    private SatisfactionVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return SurveyAnswerValue.forNumber(number) != null;
    }
}
