package unnamed;

import android.os.Bundle;

/**
 * The first simulator dialog's action: places a simulated incoming call from the entered number,
 * with the entered caller name (CNAP) and presentation.
 */
final class FirstDialogFactory implements SimulatorCallback {
  private final CallInitiator initiator;

  FirstDialogFactory(CallInitiator initiator) {
    this.initiator = initiator;
  }

  @Override
  public void onConfirm(String number, String cnap, int presentationChoice, boolean skipDialog) {
    Bundle callExtras = new Bundle();
    callExtras.putInt("PRESENTATIONCHOICE", presentationChoice);
    callExtras.putString("cnap", cnap);
    initiator.call =
        SimulatorHelper.addNewIncomingCallWithExtras(initiator.context, number, 1, callExtras);
  }
}
