/*
 * Singleton validator that accepts exactly the numbers Feature.fromNumber recognises, which are 0
 * and 1.
 */
package unnamed;

final class FeatureVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new FeatureVerifier();

    private FeatureVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return Feature.fromNumber(i) != null;
    }
}
