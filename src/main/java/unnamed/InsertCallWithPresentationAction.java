/*
 * Places a simulated outgoing call whose number, CNAP text and presentation value come from the
 * bundle, and sends the last two along as call extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class InsertCallWithPresentationAction implements BundleAction {
  private final Context context;

  public InsertCallWithPresentationAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    String callerId = bundle.getString("caller_id");
    String cnap = bundle.getString("cnap");
    // If a key is missing, Bundle returns 0 for the int and null for the strings, and those values
    // are passed on unchanged.
    int presentation = bundle.getInt("call_presentation");
    // The extras use the keys "PRESENTATIONCHOICE" and "cnap", which differ from the incoming
    // bundle's "call_presentation" key.
    Bundle callExtras = new Bundle();
    callExtras.putInt("PRESENTATIONCHOICE", presentation);
    callExtras.putString("cnap", cnap);
    initiator.call
        = SimulatorHelper.addNewOutgoingCallWithExtras(initiator.context, callerId, 1, callExtras);
  }
}
