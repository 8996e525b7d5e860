/*
 * Answers whether any active device admin is the profile owner app by delegating to an
 * AdminProfileOwnerCheck wrapped in Suppliers.memoize. That check reads the public
 * devicePolicyManager field through this instance.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DeviceProfileOwnerChecker {
  private final Lazy hasProfileOwnerSupplier;
  public final DevicePolicyManager devicePolicyManager;

  public DeviceProfileOwnerChecker(DevicePolicyManager devicePolicyManager) {
    this.devicePolicyManager = devicePolicyManager;
    hasProfileOwnerSupplier =
        Suppliers.memoize(new AdminProfileOwnerCheck(this));
  }

  public final boolean isProfileOwner() {
    Object check = hasProfileOwnerSupplier.get();
    return ((Boolean)check).booleanValue();
  }
}
