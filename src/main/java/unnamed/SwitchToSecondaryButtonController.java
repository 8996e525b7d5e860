/*
 * Video-call grid button that switches to the secondary call. A tap is sent to CallActions and
 * then the grid refreshes. Enabling or disabling the route also shows or hides the separate
 * secondary view, which the constructor requires to be non-null.
 */
package unnamed;

import android.view.View;

public final class SwitchToSecondaryButtonController extends AbstractCallButton {
    private final CallActions callActions;
    private final VideoPeer videoPeer;
    private final View secondaryView;
    public SecondaryInfo secondaryInfo;

    public SwitchToSecondaryButtonController(final CallButtonHost callButtonHost, final CallActions callActions, final VideoPeer videoPeer, final View secondaryView) {
        super(callButtonHost, ButtonType.BUTTON_SWITCH_TO_SECONDARY, 2132017963, 2132018679, 2131231134);
        this.callActions = callActions;
        this.videoPeer = videoPeer;
        Preconditions.checkNotNull((Object)secondaryView);
        this.secondaryView = secondaryView;
    }

    @Override
    public final void setRouteEnabled(final boolean routeEnabled) {
        super.setRouteEnabled(routeEnabled);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a disabled route hides the secondary view
        // but keeps its layout space.
        secondaryView.setVisibility(true == routeEnabled ? 0 : 4);
    }

    @Override
    public final void onClick(final View view) {
        callActions.onSwitchToSecondaryClicked();
        videoPeer.updateButtons();
    }
}
