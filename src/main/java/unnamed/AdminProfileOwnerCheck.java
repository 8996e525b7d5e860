/*
 * Answers, as a Boolean, whether any active device admin's package is the profile owner app. It
 * walks the admin list from the shared DeviceProfileOwnerChecker's DevicePolicyManager and stops
 * at the first match. DeviceProfileOwnerChecker wraps it in Suppliers.memoize and unboxes the
 * result.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import java.util.Iterator;
import java.util.List;

final class AdminProfileOwnerCheck implements Lazy {
  private final DeviceProfileOwnerChecker manager;

  public AdminProfileOwnerCheck(DeviceProfileOwnerChecker manager) {
    this.manager = manager;
  }

  @Override
  public final Object get() {
    boolean found = false;
    DeviceProfileOwnerChecker manager = this.manager;
    DevicePolicyManager policyManager =
        manager.devicePolicyManager;
    List<ComponentName> admins = policyManager.getActiveAdmins();
    // A null admin list leaves found false, the same as an empty one.
    if (admins != null) {
      Iterator iterator = admins.iterator();
      while (iterator.hasNext()) {
        ComponentName comp = (ComponentName)iterator.next();
        policyManager =
            manager.devicePolicyManager;
        boolean result = policyManager.isProfileOwnerApp(comp.getPackageName());
        if (result) {
          found = true;
          break;
        }
      }
    }
    return Boolean.valueOf(found);
  }
}
