/*
 * Catch-all for a logo load: it logs any Exception from the chain as a warning, with its cause and
 * the source URL, and turns the failure into an empty BusinessLogo so callers get a value instead
 * of a failed future.
 */
package unnamed;

final class LogoLoadFailureHandler implements Function {

    private final String url;

    public LogoLoadFailureHandler(String str) {
        this.url = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.url;
        Exception exc = (Exception) obj;
        LogBuilder logBuilder = VerifiedLogoLoader.LOG.atWarning();
        logBuilder.withCause(exc);
        logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/logoprovider/VerifiedLogoLoader",
                "lambda$load$2",
                74,
                "VerifiedLogoLoader.java");
        logBuilder.log("Failed to load image resource from %s. URL may be invalid.", str);
        return BusinessLogo.empty();
    }
}
