package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Static helpers over telecom phone accounts: listing the call-capable and SIM accounts, turning a
 * stored component name and id back into a handle, and reading an account's subscription.
 */
public final class PhoneAccountUtils {

  private PhoneAccountUtils() {}

  private static TelecomManager telecom(Context context) {
    return context.getSystemService(TelecomManager.class);
  }

  /** The call-capable accounts, or an empty list without the phone-state permission. */
  public static List<PhoneAccountHandle> getCallCapablePhoneAccounts(Context context) {
    if (context == null) {
      return Collections.emptyList();
    }
    try {
      List<PhoneAccountHandle> handles = telecom(context).getCallCapablePhoneAccounts();
      return handles == null ? Collections.emptyList() : handles;
    } catch (SecurityException e) {
      return Collections.emptyList();
    }
  }

  /** Same as {@link #getCallCapablePhoneAccounts}. */
  public static List<PhoneAccountHandle> getPhoneAccounts(Context context) {
    return getCallCapablePhoneAccounts(context);
  }

  /** The call-capable accounts that stand for a SIM subscription. */
  public static List<PhoneAccountHandle> getSubscriptionPhoneAccountHandles(Context context) {
    List<PhoneAccountHandle> result = new ArrayList<>();
    for (PhoneAccountHandle handle : getCallCapablePhoneAccounts(context)) {
      PhoneAccount account = getPhoneAccount(context, handle);
      if (account != null
          && account.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)) {
        result.add(handle);
      }
    }
    return result;
  }

  /** Same as {@link #getSubscriptionPhoneAccountHandles}. */
  public static List<PhoneAccountHandle> getSubscriptionPhoneAccounts(Context context) {
    return getSubscriptionPhoneAccountHandles(context);
  }

  /** The account of the handle, or null. */
  public static PhoneAccount getPhoneAccount(Context context, PhoneAccountHandle handle) {
    if (context == null || handle == null) {
      return null;
    }
    return telecom(context).getPhoneAccount(handle);
  }

  /** The contacts stored on the SIM of the handle's account (its abbreviated dialing numbers). */
  public static Uri getAccountUri(Context context, PhoneAccountHandle handle) {
    return telecom(context).getAdnUriForPhoneAccount(handle);
  }

  /** The subscription id of the handle's account, or -1 when it has none. */
  public static int getSubscriptionId(Context context, PhoneAccountHandle handle) {
    if (context == null || handle == null) {
      return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    return telephonyManager == null
        ? SubscriptionManager.INVALID_SUBSCRIPTION_ID
        : telephonyManager.getSubscriptionId(handle);
  }

  /** The active subscription of the handle's account, if any. */
  public static Optional<SubscriptionInfo> getSubscriptionInfo(
      Context context, PhoneAccountHandle handle) {
    int subId = getSubscriptionId(context, handle);
    if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      return Optional.empty();
    }
    try {
      SubscriptionManager subscriptionManager =
          context.getSystemService(SubscriptionManager.class);
      return Optional.ofNullable(subscriptionManager.getActiveSubscriptionInfo(subId));
    } catch (SecurityException e) {
      return Optional.empty();
    }
  }

  /** A handle from a flattened component name and an account id; null if either is missing. */
  public static PhoneAccountHandle toPhoneAccountHandle(String componentName, String accountId) {
    if (TextUtils.isEmpty(componentName) || TextUtils.isEmpty(accountId)) {
      return null;
    }
    ComponentName component = ComponentName.unflattenFromString(componentName);
    return component == null ? null : new PhoneAccountHandle(component, accountId);
  }

  /** Same as {@link #toPhoneAccountHandle}. */
  public static PhoneAccountHandle getPhoneAccountHandle(String componentName, String accountId) {
    return toPhoneAccountHandle(componentName, accountId);
  }

  /** Same as {@link #toPhoneAccountHandle}. */
  public static PhoneAccountHandle getAccountHandle(String componentName, String accountId) {
    return toPhoneAccountHandle(componentName, accountId);
  }

  /** A key that is equal for equal component name and id pairs. */
  public static String makeKey(String componentName, String accountId) {
    return componentName + ";" + accountId;
  }

  /** Whether this app is the default dialer. */
  public static boolean isDefaultDialer(Context context) {
    return context != null
        && context.getPackageName().equals(telecom(context).getDefaultDialerPackage());
  }

  /** Whether the number is the voicemail number of the account; a null number is not. */
  public static boolean isVoicemailNumber(
      Context context, PhoneAccountHandle handle, String number) {
    if (context == null || TextUtils.isEmpty(number)) {
      return false;
    }
    return telecom(context).isVoiceMailNumber(handle, number);
  }

  /** Whether the device can place phone calls. */
  public static boolean hasTelephony(Context context) {
    return context != null
        && context.getPackageManager().hasSystemFeature("android.hardware.telephony");
  }

  /** Silences the ringer of a call from a blocked number. */
  public static void handleBlockedCall(Context context) {
    if (context == null) {
      return;
    }
    try {
      telecom(context).silenceRinger();
    } catch (SecurityException e) {
      // Without the permission the call keeps ringing.
    }
  }

  /** Looks up the default outgoing account, so that it is known before the call goes on. */
  public static PhoneAccountHandle ensureHandle(Context context) {
    if (context == null) {
      return null;
    }
    try {
      return telecom(context).getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL);
    } catch (SecurityException e) {
      return null;
    }
  }

  /** Stores the account chosen for a number in the store, a map from number to account. */
  public static void saveAccount(Object store, String number, PhoneAccountHandle handle) {
    if (store instanceof Map) {
      ((Map<String, PhoneAccountHandle>) store).put(number, handle);
    }
  }
}
