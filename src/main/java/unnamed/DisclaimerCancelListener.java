/*
 * When the disclaimer dialog is cancelled rather than answered with a button, turns the
 * presenter's record button back on so it is not left disabled.
 */
package unnamed;

import android.content.DialogInterface;

final class DisclaimerCancelListener implements DialogInterface.OnCancelListener {
    private final CallButtonPresenter presenter;

    public DisclaimerCancelListener(final CallButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.presenter.view.setRecordEnabled(true);
    }
}
