/*
 * Serves as the fallback for the timeout stage of CachedPhoneLookup. On a TimeoutException it logs
 * an info message at an injected log site and returns CallerIdResponse.DEFAULT_INSTANCE, which
 * turns the timeout into a successful default result. The exception itself is not inspected.
 */
package unnamed;

final class CachedPhoneLookupTimeoutHandler implements Function {
    static final Function INSTANCE = new CachedPhoneLookupTimeoutHandler();

    private CachedPhoneLookupTimeoutHandler() {
    }

    @Override
    public final Object apply(Object obj) {
        LogBuilder logBuilder =
                (LogBuilder) CachedPhoneLookup.LOGGER.atInfo();
        logBuilder.withInjectedLogSite(
                "com/android/dialer/incall/cachedphonelookup/CachedPhoneLookup",
                "lambda$phoneLookup$1",
                163,
                "CachedPhoneLookup.java");
        logBuilder.log("timeout querying CP2");
        CallerIdResponse callerIdResponse = CallerIdResponse.DEFAULT_INSTANCE;
        return callerIdResponse;
    }
}
