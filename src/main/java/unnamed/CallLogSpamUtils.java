package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/** Utility methods for call log spam reporting. */
public final class CallLogSpamUtils {

  /**
   * Entries are tagged with the LoggerUtils class name, which matches the log sites injected in
   * reportSamePrefixCall.
   */
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/logging/util/LoggerUtils");

  /** Checks if two phone numbers have the same prefix. */
  public static boolean isSamePrefix(String number1, String number2, int ignoreLength) {

    // A null or empty number never matches, whatever ignoreLength is.
    if (TextUtils.isEmpty(number1) || TextUtils.isEmpty(number2)) {
      return false;
    }

    int length1 = number1.length();
    int length2 = number2.length();
    // Numbers of different lengths never match. If ignoreLength is greater than the length, the
    // result is false. If it equals the length, both prefixes are empty and the result is true.
    if ((length2 != length1) || (length2 < ignoreLength)) {
      return false;
    }
    String prefix1 = number1.substring(0, length1 - ignoreLength);
    String prefix2 = number2.substring(0, length2 - ignoreLength);
    return prefix2.equals(prefix1);
  }

  /** Logs a call when both the call and the user's phone numbers have the same prefix. */
  public static void reportSamePrefixCall(Context context, String callNumber, boolean markAsSpam) {
    if (DialerComponent.get(context).userLockState().isDirectBoot()
        || !(Boolean) SpamFlags.enableSamePrefixLogging.get()) {
      return;
    }
    int prefixIgnoreLength = (Integer) SpamFlags.samePrefixIgnoreLength.get();
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    String countryIso = telephonyManager.getSimCountryIso();
    String myNumber = telephonyManager.getLine1Number();
    // By using the country iso we can process the numbers as e164.
    String e164CallNumber = PhoneNumberUtils.formatNumberToE164(callNumber, countryIso);
    String e164MyNumber = PhoneNumberUtils.formatNumberToE164(myNumber, countryIso);
    if (isSamePrefix(e164CallNumber, e164MyNumber, prefixIgnoreLength)) {
      // Each branch logs a different impression, and its log entry is attributed to the
      // LoggerUtils site rather than to this class.
      if (markAsSpam) {
        DialerComponent.get(context)
            .logger()
            .logImpression(DialerEventType.REPORT_SAME_PREFIX_CALL_AS_SPAM_VIA_CALL_HISTORY);
        LogBuilder logBuilder = LOGGER.atInfo();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/logging/util/LoggerUtils",
            "logExtraImpressionForReportFromCallHistory",
            70,
            "LoggerUtils.java");
        logBuilder.log("logged same prefix call reported as spam");
      } else {
        DialerComponent.get(context)
            .logger()
            .logImpression(DialerEventType.REPORT_SAME_PREFIX_CALL_AS_NOT_SPAM_VIA_CALL_HISTORY);
        LogBuilder logBuilder = LOGGER.atInfo();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/logging/util/LoggerUtils",
            "logExtraImpressionForReportFromCallHistory",
            76,
            "LoggerUtils.java");
        logBuilder.log("logged same prefix call reported as not spam");
      }
    }
  }

  /**
   * Never returns null. A missing versionName and a missing package both give the same fallback
   * text.
   */
  public static String getVersionName(Context context) {
    try {
      PackageInfo pInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), /* flags */ 0);
      String version = pInfo.versionName;
      if (version == null) {
        version = "Version Name Not Found";
      }
      return version;
    } catch (PackageManager.NameNotFoundException e) {
      return "Version Name Not Found";
    }
  }

  /**
   * Tells whether the current user is allowed to perform call log spam reporting.
   *
   * @return {@code true} iff the current user may perform call log spam reporting.
   */
  public static boolean canReportSpam(Context context) {
    if (!DialerComponent.get(context).callLogSpamGate().isEnabled()) {
      DialerComponent.get(context).logger().logSecondaryEvent(CallEventType.SCOOBY_CALL_LOG_SPAM_DISABLED);
      return false;
    }
    if (DialerComponent.get(context).userLockState().isDirectBoot()) {
      DialerComponent.get(context).logger().logSecondaryEvent(CallEventType.SCOOBY_CALL_LOG_USER_LOCKED);
      return false;
    }
    return true;
  }

  /**
   * Checks the spam reporting state stored in the shared preferences for the number.
   *
   * @return {@code true} if the stored state for the number is non-zero
   */
  public static boolean hasSpamPreference(Context context, String number) {
    // A null or empty number returns false without reading preferences.
    if (TextUtils.isEmpty(number)) {
      return false;
    }

    // The preferences file is named after the package and is opened in private mode.
    SharedPreferences preferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    // Any non-zero stored state counts as reported.
    return CallLogSpamPreferences.getState(number, preferences) != 0;
  }

  /**
   * Creates a {@link MessageBuilder} with the basic information required for all spam impressions.
   */
  public static MessageBuilder createBaseImpression(
      Context context, ClientSettings clientSettings) {
    // The builder's instance is copied before it is mutated if it was already built, so a built
    // message never changes.
    MessageBuilder cacheConfig = CacheConfig.DEFAULT_INSTANCE.newBuilder();
    long currentTimeMillis = DialerComponent.get(context).clock().currentTimeMillis();
    if (cacheConfig.isBuilt) {
      cacheConfig.copyOnWrite();
      cacheConfig.isBuilt = false;
    }
    CacheConfig message = (CacheConfig) cacheConfig.instance;
    // Each field write also sets its presence bit: 4 for maxBytes and 8 for options. From a zero
    // policy this gives 12.
    int i = message.policy | 4;
    message.policy = i;
    message.maxBytes = currentTimeMillis;
    // A null clientSettings throws NullPointerException here, before anything is stored.
    clientSettings.getClass();
    message.options = clientSettings;
    message.policy = i | 8;
    return cacheConfig;
  }

  /**
   * Creates a {@link MessageBuilder} with the basic information required for a spam impression and
   * with the timing included.
   */
  public static MessageBuilder createTimedImpression(
      Context context, String feedbackPath, long startTimeMs, ClientSettings clientSettings) {
    // Adds bits 16 and 32 on top of the base impression, so from a zero policy the result is 60.
    MessageBuilder impressionBuilder = createBaseImpression(context, clientSettings);
    if (impressionBuilder.isBuilt) {
      impressionBuilder.copyOnWrite();
      impressionBuilder.isBuilt = false;
    }
    CacheConfig message = (CacheConfig) impressionBuilder.instance;
    CacheConfig defaultInstance = CacheConfig.DEFAULT_INSTANCE;
    // A null feedbackPath throws NullPointerException before the field is set.
    feedbackPath.getClass();
    message.policy |= 16;
    message.directory = feedbackPath;
    // Time elapsed since startTimeMs. For example, now 10,500 and start 10,000 give 500.
    long ttl = DialerComponent.get(context).clock().currentTimeMillis() - startTimeMs;
    if (impressionBuilder.isBuilt) {
      impressionBuilder.copyOnWrite();
      impressionBuilder.isBuilt = false;
    }
    CacheConfig message2 = (CacheConfig) impressionBuilder.instance;
    message2.policy |= 32;
    message2.ttlMillis = ttl;
    return impressionBuilder;
  }
}
