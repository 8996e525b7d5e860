/*
 * Accepts a consent status number only when ActionMappingUtils.mapLegacyCode maps it to a value
 * other than 0, through a single shared instance.
 */
package unnamed;

final class ConsentStatusVerifier implements EnumValidator {
    static final EnumValidator INSTANCE;

    static {
        INSTANCE = new ConsentStatusVerifier();
    }

    private ConsentStatusVerifier() {
    }

    @Override
    public final boolean isValid(final int n) {
        return ActionMappingUtils.mapLegacyCode(n) != 0;
    }
}
