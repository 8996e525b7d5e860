/*
 * Press button that opens conference management through CallActions; it passes a null host to the
 * superclass, so the non-null CallActions is its only route for clicks.
 */
package unnamed;

import android.view.View;

/**
 * Implementation of manage conference button.
 */
public final class ManageConferenceButton extends AbstractCallButton {
  private final CallActions call;

  public ManageConferenceButton(CallActions call) {
    super(null, ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE,
        R.string.onscreenManageConferenceText, R.string.incall_label_manage_conference,               R.drawable.quantum_ic_people_white_24);
    Preconditions.checkNotNull(call);
    this.call = call;
  }

  @Override
  public void onClick(View view) {
    call.manageConference();
  }
}
