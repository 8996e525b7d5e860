/*
 * Handles a failed lookup of whether the recording disclaimer was agreed to: it logs a warning
 * with the cause, re-enables the record button and shows the disclaimer.
 */
package unnamed;

final class RecordingConsentErrorCallback implements FailureCallback {
    private final CallButtonPresenter presenter;
    private final RecordingEntry call;
    private final Fragment2 manager;

    public RecordingConsentErrorCallback(final CallButtonPresenter presenter, final RecordingEntry call, final Fragment2 manager) {
        this.presenter = presenter;
        this.call = call;
        this.manager = manager;
    }

    @Override
    public final void onFailure(final Throwable t) {
        final CallButtonPresenter presenter = this.presenter;
        final RecordingEntry call = this.call;
        final Fragment2 manager = this.manager;
        final LogBuilder logBuilder = (LogBuilder)CallButtonPresenter.LOGGER.atWarning();
        logBuilder.withCause(t);
        logBuilder.withLogSite("com/android/incallui/CallButtonPresenter", "lambda$recordClicked$12", 904, "CallButtonPresenter.java");
        logBuilder.log("failed to getCallRecordingDisclaimerAgreed");
        presenter.view.setRecordEnabled(true);
        // A failed lookup takes the same path as a false answer in RecordingConsentCallback, so a
        // failure never starts recording directly; the disclaimer is shown instead.
        presenter.showRecordingDisclaimer(call, manager);
    }
}
