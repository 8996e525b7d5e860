package unnamed;

final class AcceptCallCallback implements sry
{
    public final void a(final Throwable t) {
        // A failed accept is rethrown as IllegalStateException, not just logged.
        throw new IllegalStateException("Failed to successfully accept revelio call.", t);
    }
    
    public final void b(final Object o) {
        final sgq log = (sgq) RevelioDriver.LOGGER.d();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$6", "onSuccess", 785, "RevelioDriver.java");
        log.q("handleTelcomMakingCallActive was successful, requesting incallUi");
        // The in-call UI is shown only after the call has been made active.
        InCallPresenter.getInstance().showInCallUi(false);
    }
}
