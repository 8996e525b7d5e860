package unnamed;

// Logs that the wait before finishing a disconnected call has expired.
final class TimeoutDisconnectRunnable implements Runnable {
    /**
     * This is a shared stateless instance, and the private constructor keeps it the only one.
     */
    static final Runnable INSTANCE = new TimeoutDisconnectRunnable();

    private TimeoutDisconnectRunnable() {
    }

    @Override
    public final void run() {
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList", "lambda$updateCallInMap$7", 852, "CallList.java");
        atInfo.log("Timeout expired, finish the disconnected call");
    }
}
