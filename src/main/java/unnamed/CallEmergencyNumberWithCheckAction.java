/*
 * Adds a simulated outgoing call to the number 911, with 3 as the third argument, but only after
 * PermissionHelper confirms the required permission.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class CallEmergencyNumberWithCheckAction implements BundleAction {
  private final Context context;

  public CallEmergencyNumberWithCheckAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    // If the permission is missing, it only requests it and returns, so the action must be
    // performed again once the permission is granted.
    if (!PermissionHelper.hasRequiredPermission(initiator.context)) {
      PermissionHelper.requestRequiredPermission(initiator.context);
      return;
    }
    initiator.call = SimulatorHelper.addNewOutgoingCall(initiator.context, "911", 3);
  }
}
