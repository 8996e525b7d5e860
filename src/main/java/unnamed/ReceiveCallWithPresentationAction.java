/*
 * Adds a simulated incoming call whose number, CNAP text and presentation value come from the
 * bundle, and sends the last two along as call extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class ReceiveCallWithPresentationAction implements BundleAction {
  private final Context context;

  public ReceiveCallWithPresentationAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    String callerId = bundle.getString("caller_id");
    String cnap = bundle.getString("cnap");
    // Missing keys give 0 for the int and null for the strings, and these are forwarded unchanged.
    int presentation = bundle.getInt("call_presentation");
    // The extras use "PRESENTATIONCHOICE" and "cnap", not the incoming "call_presentation" key.
    Bundle callExtras = new Bundle();
    callExtras.putInt("PRESENTATIONCHOICE", presentation);
    callExtras.putString("cnap", cnap);
    initiator.call
        = SimulatorHelper.addNewIncomingCallWithExtras(initiator.context, callerId, 1, callExtras);
  }
}
