/*
 * Toggle that mutes when checked and unmutes when unchecked by passing its state to the host's
 * setMute, always with true as the second argument.
 */
package unnamed;

/**
 * Implementation of mute button.
 */
public final class MuteButton extends ToggleButtonBase {
  public MuteButton(CallButtonHost host) {
    super(
        host,
        ButtonType.BUTTON_MUTE,
        R.string.onscreenMuteText,
        R.string.onscreenUnMuteText,
        R.string.incall_label_mute,
        R.drawable.quantum_ic_mic_off_white_24);
  }

  @Override
  public void onCheckedChanged(boolean value) {
    host.setMute(value, true);
  }

}
