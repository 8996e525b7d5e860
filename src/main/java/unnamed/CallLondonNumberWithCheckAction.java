/*
 * Adds a simulated outgoing call to a fixed number, with 3 as the third argument, after
 * PermissionHelper confirms the required permission.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallLondonNumberWithCheckAction implements BundleAction {
  private final Context context;

  public CallLondonNumberWithCheckAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator helper = new CallInitiator(context);
    // When the permission is missing, it only requests it and returns, so a later perform is
    // needed to place the call.
    if (!PermissionHelper.hasRequiredPermission(helper.context)) {
      PermissionHelper.requestRequiredPermission(helper.context);
      return;
    }
    helper.call = SimulatorHelper.addNewOutgoingCall(helper.context, "+44 (0) 20 7946 0000", 3);
  }
}
