package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The carrier's visual voicemail setup for one phone account, from the carrier config: whether
 * the carrier has visual voicemail, the carrier's own voicemail apps, and whether the dialer's
 * visual voicemail is disabled because one of those apps is installed.
 */
public final class CarrierVvmConfig {
  private final Context context;
  private final PersistableBundle config;

  public CarrierVvmConfig(Context context, PhoneAccountHandle phoneAccountHandle) {
    this.context = context;
    TelephonyManager telephonyManager = CarrierConfigLoader.getTelephonyManager(context, phoneAccountHandle);
    CarrierConfigManager manager = context.getSystemService(CarrierConfigManager.class);
    PersistableBundle bundle = null;
    if (manager != null && telephonyManager != null) {
      bundle = manager.getConfigForSubId(telephonyManager.getSubscriptionId());
    }
    this.config = bundle;
  }

  /** Whether the carrier offers visual voicemail. */
  public boolean isValid() {
    return config != null && !android.text.TextUtils.isEmpty(config.getString(CarrierConfigManager.KEY_VVM_TYPE_STRING));
  }

  /** The carrier's own voicemail apps. */
  public List<String> getPackageNames() {
    List<String> names = new ArrayList<>();
    if (config == null) {
      return names;
    }
    String single = config.getString(CarrierConfigManager.KEY_CARRIER_VVM_PACKAGE_NAME_STRING);
    if (single != null) {
      names.add(single);
    }
    String[] many = config.getStringArray(CarrierConfigManager.KEY_CARRIER_VVM_PACKAGE_NAME_STRING_ARRAY);
    if (many != null) {
      names.addAll(Arrays.asList(many));
    }
    return names;
  }

  /** Whether one of the carrier's voicemail apps is installed, which takes visual voicemail over. */
  public boolean isDisabled() {
    PackageManager packageManager = context.getPackageManager();
    for (String packageName : getPackageNames()) {
      try {
        packageManager.getPackageInfo(packageName, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        // Not installed.
      }
    }
    return false;
  }
}
