/*
 * Click handler for the second button of the confirmation dialog fragment. It disables both
 * buttons, logs, aborts the call through the fragment controller's action, and then resumes the
 * outgoing call controller.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class FragmentCancelClickListener implements View.OnClickListener {

  private final RevelioConfirmationDialogFragment fragment;
  private final Button firstButton;
  private final Button secondButton;

  public FragmentCancelClickListener(
      RevelioConfirmationDialogFragment fragment, Button firstButton, Button secondButton) {
    this.fragment = fragment;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public final void onClick(View v) {
    RevelioConfirmationDialogFragment fragment = this.fragment;
    Button firstButton = this.firstButton;
    Button secondButton = this.secondButton;
    // Both buttons are disabled first, so a second tap cannot trigger either action while the
    // abort is handled.
    firstButton.setEnabled(false);
    secondButton.setEnabled(false);
    // The fragment's controller must be set before the click; if it is null, the calls below
    // throw.
    PrecallState controller = fragment.controller;
    ((LogBuilder) RevelioOngoingPrecallActionImpl.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/precall/RevelioOngoingPrecallActionImpl$RevelioPrecallCallback", "onCancelCallClick", 121, "RevelioOngoingPrecallActionImpl.java").log("Cancel outgoing call");
    // The abort comes before the resume.
    controller.action.abortCall();
    controller.outgoingCallController.resume();
  }
}
