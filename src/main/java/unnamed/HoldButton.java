/*
 * Toggle that asks the host to hold the call when checked and release it when unchecked, using the
 * hold and unhold content descriptions.
 */
package unnamed;

/**
 * Implementation of hold button.
 */
public final class HoldButton extends ToggleButtonBase {
  public HoldButton(CallButtonHost host) {
    super(
        host,
        ButtonType.BUTTON_HOLD,
        R.string.incall_content_description_hold,
        R.string.incall_content_description_unhold,
        R.string.incall_label_hold,
        R.drawable.quantum_ic_pause_white_24);
  }

  @Override
  public void onCheckedChanged(boolean value) {
    host.setHold(value);
  }

}
