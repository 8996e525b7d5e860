/*
 * Shows or hides a view based on the flags of the call row's geoLocation message, rechecked on
 * every isVisible call.
 */
package unnamed;

import android.view.View;

public final class CallTypeIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public CallTypeIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        CallVerificationProto callVerificationProto;
        RealtimeRow realtimeRow = this.call;
        // A missing message falls back to the default instance, and the test is exact equality
        // with 4, so any other set bit hides the icon.
        if (realtimeRow.geoLocation == null) {
            callVerificationProto = CallVerificationProto.DEFAULT_INSTANCE;
        } else {
            callVerificationProto = realtimeRow.geoLocation;
        }
        return callVerificationProto.flags == 4;
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
