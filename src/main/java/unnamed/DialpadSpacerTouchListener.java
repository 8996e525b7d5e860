/*
 * Touch listener for the dialpad spacer that hands the touch to the parent SpacerTouchHandler
 * while the dialpad is shown.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class DialpadSpacerTouchListener implements View.OnTouchListener {
    private final DialpadFragment fragment;

    public DialpadSpacerTouchListener(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DialpadFragment fragment = this.fragment;
        boolean handled;
        if (fragment.isDialpadShown() == true) {
            if (fragment.getActivity() != null) {
                LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$onCreateView$4", 497, "DialpadFragment.java");
                logBuilder.log("dialpad spacer touched");
                // The parent's return value decides whether the touch is consumed.
                return ((SpacerTouchHandler) FragmentUtils.getParentUnsafe(fragment, SpacerTouchHandler.class)).handleSpacerTouch();
            }

            // When the dialpad is shown but there is no activity, the touch is still consumed;
            // when the dialpad is hidden, the touch is passed on.
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
