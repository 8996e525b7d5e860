package unnamed;

/**
 * The verifier that a message's layout lists for one of its enum fields. The enum's values aren't in
 * these files, so every number is kept (a number no constant names stays readable as that number).
 */
final class ExpandedItemTypeVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new ExpandedItemTypeVerifier();

    private ExpandedItemTypeVerifier() {
    }

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
