package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Finds the country the device is in: from the mobile network, else the SIM, else the locale.
 */
public final class CountryDetector {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/location/CountryDetector");

  private final Context context;
  public final Checks preconditions = new Checks();

  public CountryDetector(Context context) {
    this.context = context;
  }

  /** The upper-case ISO code of the current country, or {@code defaultIso} when none is known. */
  public String detectCountryIso(String defaultIso) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    String iso = null;
    if (telephonyManager != null) {
      iso = telephonyManager.getNetworkCountryIso();
      if (TextUtils.isEmpty(iso)) {
        iso = telephonyManager.getSimCountryIso();
      }
    }
    if (TextUtils.isEmpty(iso)) {
      iso = Locale.getDefault().getCountry();
    }
    return TextUtils.isEmpty(iso) ? defaultIso : iso.toUpperCase(Locale.US);
  }

  /** Checks made before detecting. */
  public final class Checks {
    /** The detector needs a context to reach the telephony service. */
    public void check() {
      if (context == null) {
        throw new IllegalStateException("CountryDetector has no context");
      }
    }
  }
}
