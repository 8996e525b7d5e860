/*
 * Hold toggle in the video call grid. Each checked-state change sets hold on the host to match,
 * then refreshes the grid buttons.
 */
package unnamed;

public final class HoldButtonController extends ToggleButtonBase {
    private final CallButtonHost buttonHost;
    private final VideoPeer videoPeer;

    public HoldButtonController(final CallButtonHost buttonHost, final VideoPeer videoPeer) {
        super(buttonHost, ButtonType.BUTTON_HOLD, 2132017965, 2132017959, 2132018675, 2131231116);
        this.buttonHost = buttonHost;
        this.videoPeer = videoPeer;
    }

    @Override
    protected final void onCheckedChanged(final boolean b) {
        buttonHost.setHold(b);
        videoPeer.updateButtons();
    }
}
