/*
 * Shows a view when the row's durationSecs is anything but 3 and FormatUtils finds a display name;
 * ConferenceIcon takes the rows where durationSecs is 3, so the two never show together.
 */
package unnamed;

import android.view.View;

public final class NonConferenceIcon implements StatusIcon {
    private final RealtimeRow call;
    private final View view;

    public NonConferenceIcon(View view, RealtimeRow call) {
        this.view = view;
        this.call = call;
    }

    @Override
    public boolean isVisible() {
        RealtimeRow realtimeRow = this.call;
        return (realtimeRow.durationSecs != 3) && FormatUtils.hasDisplayName(realtimeRow);
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? 0 : 8);
    }
}
