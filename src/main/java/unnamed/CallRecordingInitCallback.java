/*
 * Reacts to the end of call-recording initialization. A failure is logged as a warning with its
 * cause and nothing else happens, while success logs and then has the CallList notify its
 * listeners.
 */
package unnamed;

final class CallRecordingInitCallback implements FutureCallback {
    final CallList callList;

    public CallRecordingInitCallback(CallList callList) {
        this.callList = callList;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder withCause = (LogBuilder) CallList.LOGGER.atWarning();
        withCause.withCause(th);
        withCause.withInjectedLogSite("com/android/incallui/call/CallList$4", "onFailure", 393, "CallList.java");
        withCause.log("failed to init call recording");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is Void, so only completion matters; a non-Void value would fail the cast.
        obj = (Void)obj;
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList$4", "onSuccess", 386, "CallList.java");
        atInfo.log("call recording init finished");
        this.callList.notifyListeners();
    }
}
