/*
 * Ignores the combined value and maps the completed registration flow to a success result.
 */
package unnamed;

final class RegistrationSuccessFunction implements Function {
    static final RegistrationSuccessFunction INSTANCE = new RegistrationSuccessFunction();

    private RegistrationSuccessFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return SpamListChecker.success();
    }
}
