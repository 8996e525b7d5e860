/*
 * Click listener that forwards every click to the fragment presenter's onActionButtonClicked,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

final class FragmentActionClickListener implements View.OnClickListener {
    private final InCallFragment2 fragment;

    public FragmentActionClickListener(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.onActionButtonClicked();
    }
}
