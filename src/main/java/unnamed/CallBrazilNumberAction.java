/*
 * Ignores its bundle and adds a simulated incoming call from a fixed number through
 * SimulatorHelper, keeping the returned call on a local CallInitiator that is dropped when perform
 * returns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallBrazilNumberAction implements BundleAction {
  private final Context context;

  public CallBrazilNumberAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    initiator.call = SimulatorHelper.addNewIncomingCall(initiator.context, "+55-31-5555-0100", 1);
  }
}
