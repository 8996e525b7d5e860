/*
 * Toggle that shows or hides the dialpad through the host; its zero description ids make
 * ToggleButtonBase use the dialpad label for both.
 */
package unnamed;

/**
 * Implementation of dialpad button.
 */
public final class DialpadButton extends ToggleButtonBase {
  public DialpadButton(CallButtonHost host) {
    super(host, ButtonType.BUTTON_DIALPAD, 0, 0, R.string.incall_label_dialpad, R.drawable.quantum_ic_dialpad_white_24);
  }

  @Override
  public void onCheckedChanged(boolean value) {
    host.setDialpadVisible(value);
  }

}
