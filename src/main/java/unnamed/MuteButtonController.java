/*
 * Mute toggle in the video call grid. Each checked-state change calls the host's setMute with that
 * state and true, then refreshes the grid buttons.
 */
package unnamed;

public final class MuteButtonController extends ToggleButtonBase {
    private final CallButtonHost buttonHost;
    private final VideoPeer videoPeer;

    public MuteButtonController(final CallButtonHost buttonHost, final VideoPeer videoPeer) {
        super(buttonHost, ButtonType.BUTTON_MUTE, 2132017961, 2132017966, 2132018678, 2131231113);
        this.buttonHost = buttonHost;
        this.videoPeer = videoPeer;
    }

    @Override
    protected final void onCheckedChanged(final boolean b) {
        buttonHost.setMute(b, true);
        videoPeer.updateButtons();
    }
}
