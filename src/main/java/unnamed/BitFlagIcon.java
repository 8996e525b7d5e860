/*
 * Toggles a view between VISIBLE (0) and GONE (8) according to one bit of the call row's presence
 * field, which is reread on each isVisible call.
 */
package unnamed;

import android.view.View;

public final class BitFlagIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public BitFlagIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        return (this.call.presence & 134217728) != 0;
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
