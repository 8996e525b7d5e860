/*
 * Holds the dependencies for deciding whether an incoming call is screened: the settings loader,
 * preference and feature-flag providers, executors and stores, all set once in the constructor and
 * exposed as public final fields. ShouldRunRevelioCheck reads screenFeatureFlag and the shared
 * logger from an instance of this class. The class also offers stateless helpers for finding a
 * connected Bluetooth, wired or USB headset and for turning a raw number into an Optional parse
 * result.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Optional;

public final class RevelioGatekeeper {
    /**
     * Shared logger, also used by ShouldRunRevelioCheck for its decision log line.
     */
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/revelio/impl/RevelioGatekeeper");
    public final Context context;
    public final RevelioSettingsLoader settingsLoader;
    public final Optional optionalSource;
    public final BindingProvider spamSettingPref;
    public final BindingProvider repeatCallerPref;
    public final BindingProvider prefixMatchPref;
    public final BindingProvider settingsPref;
    /**
     * Read in ShouldRunRevelioCheck and cast to Boolean, where it gates the spam category checks
     * on a caller's classifications.
     */
    public final BindingProvider screenFeatureFlag;
    public final ListeningExecutorService ioExecutor;
    public final ListeningExecutorService backgroundExecutor;
    public final ActionTextDownloader callLogStore;
    public final ContactEventLogger dialerConfig;

    public RevelioGatekeeper(Context context, RevelioSettingsLoader settingsLoader, Optional optionalSource, BindingProvider spamSettingPref, BindingProvider repeatCallerPref, BindingProvider prefixMatchPref, BindingProvider settingsPref, BindingProvider screenFeatureFlag, ListeningExecutorService ioExecutor, ListeningExecutorService backgroundExecutor, ActionTextDownloader callLogStore, ContactEventLogger dialerConfig) {
        this.context = context;
        this.settingsLoader = settingsLoader;
        this.optionalSource = optionalSource;
        this.spamSettingPref = spamSettingPref;
        this.repeatCallerPref = repeatCallerPref;
        this.prefixMatchPref = prefixMatchPref;
        this.settingsPref = settingsPref;
        this.screenFeatureFlag = screenFeatureFlag;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.callLogStore = callLogStore;
        this.dialerConfig = dialerConfig;
    }

    /**
     * Returns false when the device has no default adapter or the adapter is off, so profile state
     * is only queried on an enabled adapter.
     */
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Profile 1 is the headset profile, state 2 means connected.
        return defaultAdapter != null && defaultAdapter.isEnabled() && defaultAdapter.getProfileConnectionState(1) == 2;
    }

    /**
     * A null number returns empty without calling the parser, and a NumberParseException is logged
     * and also turned into empty, so callers only need to check the Optional.
     */
    public static final Optional parsePhoneNumber(PhoneNumberParser phoneNumberParser, String phoneNumber, String countryIso) {
        if (phoneNumber == null) {
            return Optional.empty();
        }
        try {
            if (false) {
                throw (NumberParseException) null;
            }
            return Optional.of(phoneNumberParser.parse(phoneNumber, countryIso));
        } catch (NumberParseException e) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.withCause(e);
            logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "parse", 451, "RevelioGatekeeper.java");
            // The number is redacted and the country ISO sanitized before logging, so neither raw
            // value goes into the log.
            logBuilder.log("Unable to parse phoneNumber: %s, countryIso: %s", LogUtil.redact(phoneNumber), LogUtil.sanitizeCountryIso(countryIso));
            return Optional.empty();
        }
    }

    /**
     * Queries the output devices from AudioManager and returns true at the first matching device,
     * logging which kind matched; it returns false when no listed device matches.
     */
    public final boolean isWiredHeadsetConnected() {
        // Output devices: 4 wired headphones, 3 wired headset, 22 USB headset.
        for (AudioDeviceInfo info : this.context.getSystemService(AudioManager.class).getDevices(2)) {
            if (info.getType() == 4) {
                LogBuilder logBuilder = (LogBuilder) logger.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "isWiredHeadsetConnected", 222,
                        "RevelioGatekeeper.java");
                logBuilder.log("wired headphones connected");
                return true;
            }
            if (info.getType() == 3) {
                LogBuilder logBuilder = (LogBuilder) logger.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "isWiredHeadsetConnected", 226,
                        "RevelioGatekeeper.java");
                logBuilder.log("wired headset connected");
                return true;
            }
            if (info.getType() == 22) {
                LogBuilder logBuilder = (LogBuilder) logger.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "isWiredHeadsetConnected", 230,
                        "RevelioGatekeeper.java");
                logBuilder.log("usb headset connected");
                return true;
            }
        }
        return false;
    }
}
