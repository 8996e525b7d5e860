package unnamed;

/**
 * Ignores the combined result; any successful completion maps to success.
 */
final class RegistrationSuccessFunction implements Function2 {
    static final Function2 INSTANCE = new RegistrationSuccessFunction();

    private RegistrationSuccessFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return SpamListChecker.success();
    }
}
