package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;

/** Call helpers: the URI to call a number, and whether the device can place video calls. */
public final class CallUtil {
  /** Bit of {@link #getVideoCallingAvailability}: some calling account supports video. */
  public static final int VIDEO_CALLING_ENABLED = 1;
  /** Bit of {@link #getVideoCallingAvailability}: video calls can be placed to any number. */
  public static final int VIDEO_CALLING_PRESENCE = 2;

  private CallUtil() {}

  /** A tel: URI, or a sip: URI for a SIP address. */
  public static Uri getCallUri(String number) {
    if (number != null && number.contains("@")) {
      return Uri.fromParts(PhoneAccount.SCHEME_SIP, number, null);
    }
    return Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null);
  }

  public static int getVideoCallingAvailability(Context context) {
    TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
    if (telecomManager == null) {
      return 0;
    }
    List<PhoneAccountHandle> accounts;
    try {
      accounts = telecomManager.getCallCapablePhoneAccounts();
    } catch (SecurityException e) {
      return 0;
    }
    for (PhoneAccountHandle handle : accounts) {
      PhoneAccount account = telecomManager.getPhoneAccount(handle);
      if (account != null && account.hasCapabilities(PhoneAccount.CAPABILITY_VIDEO_CALLING)) {
        return account.hasCapabilities(PhoneAccount.CAPABILITY_VIDEO_CALLING_RELIES_ON_PRESENCE)
            ? VIDEO_CALLING_ENABLED
            : VIDEO_CALLING_ENABLED | VIDEO_CALLING_PRESENCE;
      }
    }
    return 0;
  }
}
