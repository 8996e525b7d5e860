package unnamed;

import android.os.Bundle;

/**
 * The second simulator dialog's action: places a simulated outgoing call to the entered number,
 * with the entered caller name (CNAP) and presentation, as the custom outgoing call action does.
 */
final class SecondDialogFactory implements SimulatorCallback {
  private final CallInitiator initiator;

  SecondDialogFactory(CallInitiator initiator) {
    this.initiator = initiator;
  }

  @Override
  public void onConfirm(String number, String cnap, int presentationChoice, boolean skipDialog) {
    Bundle callExtras = new Bundle();
    callExtras.putInt("PRESENTATIONCHOICE", presentationChoice);
    callExtras.putString("cnap", cnap);
    initiator.call =
        SimulatorHelper.addNewOutgoingCallWithExtras(initiator.context, number, 1, callExtras);
  }
}
