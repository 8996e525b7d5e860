package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;

/**
 * The carrier's video calling capabilities, as flags: 1 the carrier offers video calls, 2 its
 * video presence (who can take a video call) can be relied on.
 */
public final class CarrierVideoCallCapabilities {
  private CarrierVideoCallCapabilities() {}

  public static int getFlags(Context context) {
    CarrierConfigManager manager = context.getSystemService(CarrierConfigManager.class);
    PersistableBundle config = manager == null ? null : manager.getConfig();
    if (config == null) {
      return 0;
    }
    int flags = 0;
    if (config.getBoolean(CarrierConfigManager.KEY_CARRIER_VT_AVAILABLE_BOOL)) {
      flags |= 1;
    }
    if (config.getBoolean(CarrierConfigManager.KEY_USE_RCS_PRESENCE_BOOL)) {
      flags |= 2;
    }
    return flags;
  }
}
