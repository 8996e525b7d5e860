/*
 * When a disclaimer dialog button is clicked, turns the record button on the presenter's view back
 * on; which dialog and which button fired are ignored.
 */
package unnamed;

import android.content.DialogInterface;

final class DisclaimerAgreeListener implements DialogInterface.OnClickListener {
    private final CallButtonPresenter presenter;

    public DisclaimerAgreeListener(final CallButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.presenter.view.setRecordEnabled(true);
    }
}
