package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/** The cellular service state of a phone account. */
public final class ServiceStateUtil {
  private ServiceStateUtil() {}

  /** The account's service state; null when it cannot be read. */
  public static ServiceState getServiceState(Context context, PhoneAccountHandle phoneAccountHandle) {
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    TelecomManager telecom = context.getSystemService(TelecomManager.class);
    if (telephony == null) {
      return null;
    }
    try {
      if (telecom != null && phoneAccountHandle != null) {
        TelephonyManager forAccount =
            telephony.createForPhoneAccountHandle(phoneAccountHandle);
        if (forAccount != null) {
          telephony = forAccount;
        }
      }
      return telephony.getServiceState();
    } catch (SecurityException e) {
      return null;
    }
  }

  /** The state code: 0 in service; 1 when the state is unknown. */
  public static int getStateCode(ServiceState serviceState) {
    return serviceState == null ? ServiceState.STATE_OUT_OF_SERVICE : serviceState.getState();
  }
}
