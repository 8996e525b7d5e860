/*
 * Adds a simulated incoming call from a fixed number, with 3 as the third argument, but only once
 * PermissionHelper reports that the required permission is held.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallBrazilNumberWithCheckAction implements BundleAction {
  private final Context context;

  public CallBrazilNumberWithCheckAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator helper = new CallInitiator(context);
    // Without the permission it only asks for it and returns, and nothing here retries the call,
    // so the action has to be performed again.
    if (!PermissionHelper.hasRequiredPermission(helper.context)) {
      PermissionHelper.requestRequiredPermission(helper.context);
      return;
    }
    helper.call = SimulatorHelper.addNewIncomingCall(helper.context, "+55-31-5555-0100", 3);
  }
}
