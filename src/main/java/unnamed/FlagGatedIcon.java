/*
 * Shows a view when numberType holds every bit of CarrierConfigLoader.featureMask, which is reread
 * on each call.
 */
package unnamed;

import android.view.View;

public final class FlagGatedIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public FlagGatedIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        int i = this.call.numberType;
        // Example: mask 6 and numberType 7 give 7&6=6, so the view is visible; numberType 2 gives
        // 2, so it is hidden.
        return (i & CarrierConfigLoader.featureMask.intValue()) == CarrierConfigLoader.featureMask.intValue();
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
