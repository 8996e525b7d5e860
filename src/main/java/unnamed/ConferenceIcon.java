/*
 * Shows a view only when the row's durationSecs is exactly 3 and FormatUtils finds a display name;
 * NonConferenceIcon negates only the first test, so the two never show together.
 */
package unnamed;

import android.view.View;

public final class ConferenceIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public ConferenceIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        RealtimeRow realtimeRow = this.call;
        return (realtimeRow.durationSecs == 3) && FormatUtils.hasDisplayName(realtimeRow);
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
