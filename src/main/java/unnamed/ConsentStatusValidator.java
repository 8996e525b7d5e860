package unnamed;

/**
 * Accepts only 0, 1 and 2, the values ConsentStatus.fromValue maps.
 */
final class ConsentStatusValidator implements tpa {
    static final tpa VALIDATOR = new ConsentStatusValidator();

    private ConsentStatusValidator() {
    }

    @Override
    public final boolean a(int i) {
        return ConsentStatus.fromValue(i) != null;
    }
}
