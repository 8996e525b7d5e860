/*
 * AsyncFunction run after consent is granted: it ignores its Void input and returns the future
 * from setting the consent cache's apostille flag to true.
 */
package unnamed;

final class ConsentGrantHandler implements AsyncFunction {
    private final ConstellationConsentRedirector consentController;

    public ConsentGrantHandler(ConstellationConsentRedirector consentController) {
        this.consentController = consentController;
    }

    @Override
    public final ListenableFuture apply(Object granted) {
        ConstellationConsentRedirector controller = this.consentController;
        Void result = (Void) granted;
        return controller.consentCache.setApostilleEnabled(true);
    }
}
