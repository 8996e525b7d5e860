/*
 * Gives animation code the fragment's current call button view and its activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DialpadViewAccessor {

    final DialpadFragment fragment;

    public DialpadViewAccessor(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    public final View getVisibleDialpad() {
        boolean wifiIconVisible;
        // 0 is View.VISIBLE; any other visibility falls back to the placeholder.
        if (this.fragment.wifiIconView.getVisibility() == 0) {
            wifiIconVisible = true;
        } else {
            wifiIconVisible = false;
        }

        View view;
        if (wifiIconVisible) {
            view = this.fragment.wifiIconView;
        } else {
            view = this.fragment.callButtonsPlaceholder;
        }

        return view;
    }

    public final Context getContext() {
        // Null when the fragment is not attached to an activity, a case that
        // HapticFeedbackController.vibrate checks for.
        return this.fragment.getActivity();
    }
}
