package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DeviceProfileOwnerChecker {
  private final rxa hasProfileOwnerSupplier;
  public final DevicePolicyManager devicePolicyManager;

  public DeviceProfileOwnerChecker(DevicePolicyManager devicePolicyManager) {
    this.devicePolicyManager = devicePolicyManager;
    hasProfileOwnerSupplier =
        rxf.a(new AdminProfileOwnerCheck(this));
  }

  public final boolean isProfileOwner() {
    Object check = hasProfileOwnerSupplier.a();
    return ((Boolean)check).booleanValue();
  }
}
