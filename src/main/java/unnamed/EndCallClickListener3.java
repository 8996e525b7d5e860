/*
 * Click listener for the dialpad end-call button: it logs the click, records the hang-up analytics
 * event through the context's CoreComponent2, then hands ending the call to the fragment's call
 * button presenter.
 */
package unnamed;

import android.view.View;

final class EndCallClickListener3 implements View.OnClickListener {
    private final InCallFragment2 fragment;

    public EndCallClickListener3(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void onClick(View view) {
        InCallFragment2 inCallFragment2 = this.fragment;
        LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
        e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$onCreateView$1", 345, "InCallFragment.java");
        e.q("end call button clicked");
        CoreComponent2.get(inCallFragment2.getContext()).getAnalytics().logPrimaryEvent(DialerEventType.IN_CALL_DIALPAD_HANG_UP_BUTTON_PRESSED);
        inCallFragment2.callButtonPresenter.onEndCallClicked();
    }
}
