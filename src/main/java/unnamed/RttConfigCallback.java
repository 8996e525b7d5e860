/*
 * Applies the fetched RttConfiguration to one call. Success sets the call's hasRttRequest and
 * notifies the CallList's listeners, while failure only logs and leaves the flag as it was.
 */
package unnamed;

final class RttConfigCallback implements FutureCallback {
    final CallList callList;
    final DialerCall call;

    public RttConfigCallback(CallList callList, DialerCall call) {
        this.callList = callList;
        this.call = call;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder withCause = (LogBuilder) CallList.LOGGER.atWarning();
        withCause.withCause(th);
        withCause.withInjectedLogSite("com/android/incallui/call/CallList$2", "onFailure", 294, "CallList.java");
        withCause.log("failed to fetch rtt configuration");
    }

    @Override
    public final void onSuccess(Object obj) {
        RttConfiguration rttConfiguration = (RttConfiguration) obj;
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList$2", "onSuccess", 285, "CallList.java");
        atInfo.log("successfully fetched rtt configuration: %s", rttConfiguration.name());
        // Only ALWAYS_VISIBLE sets true; any other value clears the flag, even one set earlier.
        call.hasRttRequest = rttConfiguration == RttConfiguration.ALWAYS_VISIBLE ? true : false;
        // Notification follows the flag write so listeners see the new value.
        callList.notifyListeners();
    }
}
