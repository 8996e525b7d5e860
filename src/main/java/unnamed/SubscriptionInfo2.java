package unnamed;

import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionInfo;
import java.util.Optional;

/**
 * One SIM or calling account that a screen lets the user choose: where it comes from and its
 * label, and, when it is a phone account, its handle and subscription.
 */
public final class SubscriptionInfo2 {
  public final String sourcePackage;
  public final Optional description;
  public final String label;
  public final PhoneAccountHandle phoneAccountHandle;
  public final SubscriptionInfo info;

  public SubscriptionInfo2(String sourcePackage, Optional description, String label) {
    this(sourcePackage, description, label, null, null);
  }

  public SubscriptionInfo2(
      String sourcePackage,
      Optional description,
      String label,
      PhoneAccountHandle phoneAccountHandle,
      SubscriptionInfo info) {
    this.sourcePackage = sourcePackage;
    this.description = description;
    this.label = label;
    this.phoneAccountHandle = phoneAccountHandle;
    this.info = info;
  }
}
