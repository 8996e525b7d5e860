/*
 * Handles the result of an asynchronous call-accept step. A failure is rethrown as
 * IllegalStateException carrying the cause. On success it logs, then shows the in-call UI through
 * InCallPresenter's shared instance.
 */
package unnamed;

final class AcceptCallCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        throw new IllegalStateException("Failed to successfully accept revelio call.", t);
    }
    
    public final void onSuccess(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$6", "onSuccess", 785, "RevelioDriver.java");
        log.q("handleTelcomMakingCallActive was successful, requesting incallUi");
        InCallPresenter.getInstance().showInCallUi(false);
    }
}
