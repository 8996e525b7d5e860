/*
 * Receives the asynchronous answer to whether the recording disclaimer was agreed to for one
 * entry. It re-enables the record button first. It then starts recording when the answer is true,
 * and shows the disclaimer through the given fragment when it is false.
 */
package unnamed;

final class RecordingConsentCallback implements SuccessCallback {
    private final CallButtonPresenter presenter;
    private final RecordingEntry call;
    private final Fragment2 manager;

    public RecordingConsentCallback(final CallButtonPresenter presenter, final RecordingEntry call, final Fragment2 manager) {
        this.presenter = presenter;
        this.call = call;
        this.manager = manager;
    }

    @Override
    public final void onSuccess(final Object o) {
        final CallButtonPresenter presenter = this.presenter;
        final RecordingEntry call = this.call;
        final Fragment2 manager = this.manager;
        final Boolean b = (Boolean)o;
        presenter.view.setRecordEnabled(true);
        if (b) {
            presenter.recordCall(call);
            return;
        }
        presenter.showRecordingDisclaimer(call, manager);
    }
}
