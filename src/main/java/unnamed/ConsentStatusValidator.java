/*
 * Singleton validator that accepts exactly the numbers ConsentStatus.fromValue recognises: 0, 1
 * and 2.
 */
package unnamed;

final class ConsentStatusValidator implements EnumValidator {
    static final EnumValidator VALIDATOR = new ConsentStatusValidator();

    private ConsentStatusValidator() {
    }

    @Override
    public final boolean isValid(int i) {
        return ConsentStatus.fromValue(i) != null;
    }
}
