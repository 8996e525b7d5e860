/*
 * Singleton failure callback that only logs at info level that the RTT configuration fetch failed;
 * the fragment's stored configuration is not changed.
 */
package unnamed;

final class RttConfigErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new RttConfigErrorHandler();

    private RttConfigErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
        e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$onResume$6", 527, "InCallFragment.java");
        e.q("failed to fetch rtt configuration");
    }
}
