/*
 * Accepts only the numbers 0 to 3 and rejects all others; CallEvent2's schema uses its INSTANCE.
 */
package unnamed;

final class ClassificationVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new ClassificationVerifier();

    private ClassificationVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
