/*
 * Handles a button click in the recording disclaimer dialog for one entry. It first calls the
 * presenter's updateRecordingState with both flags false, and only then hands the entry to
 * onDisclaimerAccepted; the dialog and the button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

final class DisclaimerDismissListener implements DialogInterface.OnClickListener {
    private final CallButtonPresenter presenter;
    private final RecordingEntry call;

    public DisclaimerDismissListener(final CallButtonPresenter presenter, final RecordingEntry call) {
        this.presenter = presenter;
        this.call = call;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final CallButtonPresenter presenter = this.presenter;
        final RecordingEntry call = this.call;
        presenter.updateRecordingState(false, false);
        presenter.onDisclaimerAccepted(call);
    }
}
