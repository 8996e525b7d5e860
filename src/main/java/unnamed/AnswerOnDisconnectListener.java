/*
 * Waits for one call to disconnect, then answers the presenter's pending call with that call's
 * current video state. Of the DialerCallListener callbacks, only onDialerCallDisconnect does
 * anything; every other one is empty, so other call changes are ignored.
 */
package unnamed;

final class AnswerOnDisconnectListener implements DialerCallListener
{
    final AnswerScreenPresenter presenter;
    private final DialerCall call;

    public AnswerOnDisconnectListener(final AnswerScreenPresenter presenter, final DialerCall call) {
        this.presenter = presenter;
        this.call = call;
    }

    @Override
    public final void onDialerCallDisconnect() {
        final LogBuilder logBuilder = (LogBuilder) AnswerScreenPresenter.LOG.atInfo();
        logBuilder.withLogSite("com/android/incallui/AnswerScreenPresenter$AnswerOnDisconnected", "onDialerCallDisconnect", 379, "AnswerScreenPresenter.java");
        logBuilder.log("call disconnected, answering new call");
        // The pending call is read from the presenter when the disconnect arrives, not when this
        // listener is built, so the call pending at that moment is the one answered.
        this.presenter.pendingCall.answerWithCurrentVideoState();
        // Removing itself after answering makes this a one-shot listener, so a repeated disconnect
        // callback from the same call cannot answer a second time.
        this.call.removeListener(this);
    }

    @Override
    public final void onChildNumberChanged() {
    }

    @Override
    public final void onLastForwardedNumberChanged() {
    }

    @Override
    public final void onRttStateChanged() {
    }

    @Override
    public final void onCallerIdUpdated() {
    }

    @Override
    public final void onUpgradeToVideo() {
    }

    @Override
    public final void onEnrichedCallSessionUpdated() {
    }

    @Override
    public final void onSessionModificationStateChanged() {
    }

    @Override
    public final void onCallStateChanged(final int state) {
    }

    @Override
    public final void onCallUpdated() {
    }

    @Override
    public final void onInternationalCallOnWifi() {
    }

    @Override
    public final void onWifiToLteHandover() {
    }

    @Override
    public final void onHandoverToWifiFailed() {
    }
}
