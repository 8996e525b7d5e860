package unnamed;

final class CachedPhoneLookupTimeoutHandler implements Function2 {
    static final Function2 INSTANCE = new CachedPhoneLookupTimeoutHandler();

    private CachedPhoneLookupTimeoutHandler() {
    }

    /**
     * Fallback for a timed-out CP2 query. It logs the timeout and returns the default
     * CallerIdResponse, so the chain completes normally.
     */
    @Override
    public final Object apply(Object obj) {
        LogBuilder logBuilder =
                (LogBuilder) CachedPhoneLookup.LOGGER.newEntry();
        logBuilder.withSourceLocation(
                "com/android/dialer/incall/cachedphonelookup/CachedPhoneLookup",
                "lambda$phoneLookup$1",
                163,
                "CachedPhoneLookup.java");
        logBuilder.log("timeout querying CP2");
        CallerIdResponse callerIdResponse = CallerIdResponse.DEFAULT_INSTANCE;
        return callerIdResponse;
    }
}
