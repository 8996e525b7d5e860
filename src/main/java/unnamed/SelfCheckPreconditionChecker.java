/*
 * Checks, before a self check runs, that the device is on API level 28 or later, that the app
 * holds READ_PHONE_STATE, and that a voice network is present. The first failed check throws
 * IllegalStateException with a user-facing message; otherwise it returns null.
 */
package unnamed;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

final class SelfCheckPreconditionChecker implements Callable {
  private final SelfCheckProcessor processor;

  public SelfCheckPreconditionChecker(SelfCheckProcessor proc) {
    processor = proc;
  }

  @Override
  public final Object call() {
    SelfCheckProcessor self = processor;
    if (Build.VERSION.SDK_INT < 28) {
      throw new IllegalStateException("Self check cannot run on older Android OS (Minimum: P)");
    }
    // A result of 0 is PackageManager.PERMISSION_GRANTED.
    boolean hasPermission = self.context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0;
    if (!hasPermission) {
      throw new IllegalStateException("Acme dialer missing READ_PHONE_STATE permission.");
    }
    // This check comes after the permission check because getVoiceNetworkType needs
    // READ_PHONE_STATE.
    TelephonyManager telephonyManager = self.context.getSystemService(TelephonyManager.class);
    int networkType = telephonyManager.getVoiceNetworkType();
    // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN and is treated here as no voice service.
    if (networkType == 0) {
      throw new IllegalStateException("No mobile voice connection available. Please check that the device has a SIM inserted and can make calls.");
    }
    return null;
  }
}
