package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** The country the device is in, as an upper-case ISO code. */
public final class CountryIsoUtil {
  private CountryIsoUtil() {}

  /** From the mobile network, else the SIM, else the locale; a null context gives the locale's. */
  public static String getCurrentCountryIso(Context context) {
    if (context == null) {
      return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }
    return new CountryDetector(context).detectCountryIso(
        Locale.getDefault().getCountry().toUpperCase(Locale.US));
  }

  /** The country of the SIM behind the phone account, else the current country. */
  public static String getCountryIso(Context context, PhoneAccountHandle phoneAccountHandle) {
    if (context != null && phoneAccountHandle != null) {
      TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
      if (telephonyManager != null) {
        TelephonyManager accountManager =
            telephonyManager.createForPhoneAccountHandle(phoneAccountHandle);
        if (accountManager != null && !TextUtils.isEmpty(accountManager.getSimCountryIso())) {
          return accountManager.getSimCountryIso().toUpperCase(Locale.US);
        }
      }
    }
    return getCurrentCountryIso(context);
  }
}
