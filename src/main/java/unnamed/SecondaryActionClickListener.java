/*
 * Click listener that forwards every click to the call button presenter's
 * onSecondaryActionClicked, whichever view was clicked.
 */
package unnamed;

import android.view.View;

final class SecondaryActionClickListener implements View.OnClickListener {
    private final InCallFragment2 fragment;

    public SecondaryActionClickListener(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.callButtonPresenter.onSecondaryActionClicked();
    }
}
