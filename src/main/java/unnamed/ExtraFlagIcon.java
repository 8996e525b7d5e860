/*
 * Shows a view when the call row's phoneNumber message has extraEnabled set, checked anew on each
 * isVisible call.
 */
package unnamed;

import android.view.View;

public final class ExtraFlagIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public ExtraFlagIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        CallExtras2 callExtras2;
        RealtimeRow realtimeRow = this.call;
        // A null message falls back to the default instance, so isVisible never dereferences null
        // and reports that instance's extraEnabled.
        if (realtimeRow.phoneNumber == null) {
            callExtras2 = CallExtras2.DEFAULT_INSTANCE;
        } else {
            callExtras2 = realtimeRow.phoneNumber;
        }
        return callExtras2.extraEnabled;
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
