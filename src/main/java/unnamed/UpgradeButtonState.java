/*
 * Press button of type BUTTON_ADD_CALL that asks the host to add a call; it passes 0 as its
 * description resource.
 */
package unnamed;

import android.view.View;

/**
 * Implementation of add call button.
 */
public final class UpgradeButtonState extends AbstractCallButton {
  public UpgradeButtonState(CallButtonHost phone) {
    super(phone, ButtonType.BUTTON_ADD_CALL, 0, R.string.incall_label_add_call, R.drawable.quantum_ic_person_add_white_24);
    Preconditions.checkNotNull(phone);
  }

  @Override
  public void onClick(View view) {
    host.addCall();
  }
}
