package unnamed;

final class ConsentRevokeHandler implements AsyncFunction {
    private final ConstellationConsentRedirector consentController;

    public ConsentRevokeHandler(ConstellationConsentRedirector consentController) {
        this.consentController = consentController;
    }

    /**
     * Only a true result clears cached consent. Otherwise ImmediateFuture.NULL is returned and the cache is not
     * touched.
     */
    @Override
    public final ListenableFuture apply(Object revoked) {
        ConstellationConsentRedirector controller = this.consentController;
        Boolean result = (Boolean) revoked;
        return result.booleanValue() ? controller.consentCache.setApostilleEnabled(false) : ImmediateFuture.NULL;
    }
}
