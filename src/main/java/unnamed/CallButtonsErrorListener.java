/*
 * Failure callback for the call button properties fetch: it logs the cause at info level and falls
 * back to the default wifi calling icon configuration, so the buttons still get a layout when the
 * fetch fails.
 */
package unnamed;

final class CallButtonsErrorListener implements FailureCallback {
    private final DialpadFragment fragment;

    public CallButtonsErrorListener(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable e) {
        DialpadFragment fragment = this.fragment;
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$showCallButtons$8", 1690, "DialpadFragment.java");
        logBuilder.log("failed to fetch call button properties");
        fragment.applyWifiIconsConfig(WifiCallingIconsConfig.DEFAULT_INSTANCE);
    }
}
