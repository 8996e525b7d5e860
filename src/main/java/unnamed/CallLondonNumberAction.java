/*
 * Ignores its bundle and adds a simulated outgoing call to a fixed number through SimulatorHelper,
 * keeping the returned call on a local CallInitiator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallLondonNumberAction implements BundleAction {
  private final Context context;

  public CallLondonNumberAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    initiator.call = SimulatorHelper.addNewOutgoingCall(initiator.context, "+44 (0) 20 7946 0000", 1);
  }
}
