/*
 * Ignores its bundle and adds a simulated outgoing call to a fixed number through SimulatorHelper,
 * keeping the returned call on a local CallInitiator that is dropped when perform returns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallCaliforniaNumberAction implements BundleAction {
  private final Context context;

  public CallCaliforniaNumberAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    initiator.call = SimulatorHelper.addNewOutgoingCall(initiator.context, "+1-661-555-0100", 1);
  }
}
