/*
 * Accepts a number when SurveyQuestion.forNumber maps it, meaning 0 to 3; 4 is rejected.
 */
package unnamed;

final class SpamFeatureVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new SpamFeatureVerifier();

    private SpamFeatureVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return SurveyQuestion.forNumber(number) != null;
    }
}
