/*
 * Decides whether call recording is available by running ordered checks in isEnabled; the first
 * check that decides logs its reason and returns. Android versions before P and direct boot
 * disable it. A device in the force-enable list with a supported locale enables it, and so does
 * the feature flag together with the system feature. Otherwise the call_recording flag, the CDMA
 * rule and the locale check must all pass. Each flag is read through its BindingProvider every
 * time isEnabled runs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Decides whether call recording is enabled. */
public final class CallRecordingEnabler implements BubbleGate {
  private static final Logger5 logger = Logger5.forClassName("com/android/incallui/callrecording/impl/CallRecordingEnabledFn");
  private final Context context;
  private final LocaleProvider countryChecker;
  private final BindingProvider<Boolean> callRecordingFlag;
  private final BindingProvider<Boolean> callRecordingFeatureFlag;
  private final BindingProvider<Boolean> cdmaAllowedFlag;
  /**
   * Device names compared with Build.DEVICE for the OEM override.
   */
  private final BindingProvider<StringListMessage> forceEnableDeviceModels;
  private final DirectBootChecker directBootState;
  private final TelephonyManager telephonyManager;

  public CallRecordingEnabler(
      Context context,
      BindingProvider<Boolean> callRecordingFlag,
      BindingProvider<Boolean> callRecordingFeatureFlag,
      BindingProvider<Boolean> cdmaAllowedFlag,
      BindingProvider<StringListMessage> forceEnableDeviceModels,
      TelephonyManager telephonyManager,
      LocaleProvider countryChecker,
      DirectBootChecker directBootState) {
    this.context = context;
    this.callRecordingFlag = callRecordingFlag;
    this.callRecordingFeatureFlag = callRecordingFeatureFlag;
    this.cdmaAllowedFlag = cdmaAllowedFlag;
    this.forceEnableDeviceModels = forceEnableDeviceModels;
    this.telephonyManager = telephonyManager;
    this.countryChecker = countryChecker;
    this.directBootState = directBootState;
  }

  /**
   * Order matters. The OEM override and the system-feature path return true before the
   * call_recording flag and CDMA checks run, so those checks cannot block them, and the
   * system-feature path skips the locale check as well. The SDK and direct boot checks come first
   * and can block everything.
   */
  @Override
  public final boolean isEnabled() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 62,
          "CallRecordingEnabledFn.java");
      logEntry.q("unsupported SDK");
      return false;
    }
    if (directBootState.isDirectBoot()) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 67,
          "CallRecordingEnabledFn.java");
      logEntry.q("disabled by direct boot");
      return false;
    }
    boolean shouldOverrideForOems = shouldOverrideForOems();
    if (shouldOverrideForOems) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 72,
          "CallRecordingEnabledFn.java");
      logEntry.q("enabled by OEM override");
      return true;
    }
    // Needs both the feature flag and the device's declared system feature; either one alone falls
    // through to the later checks.
    if (callRecordingFeatureFlag.get()
        && context.getPackageManager().hasSystemFeature("com.google.android.apps.dialer.call_recording_audio")) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 80,
          "CallRecordingEnabledFn.java");
      logEntry.q("enabled by call_recording_audio system feature");
      return true;
    }
    if (!callRecordingFlag.get()) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 85,
          "CallRecordingEnabledFn.java");
      logEntry.q("disabled by call_recording flag");
      return false;
    }
    // CDMA phones are turned away only when cdmaAllowedFlag is false; other phone types pass this
    // check regardless.
    if (!cdmaAllowedFlag.get() && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 91,
          "CallRecordingEnabledFn.java");
      logEntry.q("disabled in CDMA networks");
      return false;
    }
    if (!countryChecker.isLocaleSupported()) {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "isEnabled", 96,
          "CallRecordingEnabledFn.java");
      logEntry.q("disabled in current country");
      return false;
    }
    return true;
  }

  /**
   * Needs both a device match and a supported locale. contains compares whole strings, so
   * Build.DEVICE must equal a list entry exactly. Both inputs are logged on every call.
   */
  private boolean shouldOverrideForOems() {
    boolean isForceRecordingCountry = forceEnableDeviceModels.get().labels.contains(Build.DEVICE);
    boolean isCallRecordingCountry = countryChecker.isLocaleSupported();
    LogBuilder logEntry = (LogBuilder) logger.atInfo();
    logEntry.X("com/android/incallui/callrecording/impl/CallRecordingEnabledFn", "shouldOverrideForOems", 110,
        "CallRecordingEnabledFn.java");
    logEntry.log(
        "Device %s matches ForceEnableDeviceModels %s; isCallRecordingCountry: %s",
        Build.DEVICE, isForceRecordingCountry, isCallRecordingCountry);
    return isForceRecordingCountry && isCallRecordingCountry;
  }
}
