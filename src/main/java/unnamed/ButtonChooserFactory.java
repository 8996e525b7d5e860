/*
 * Chooses the in-call button layout from the call's traits by filling a ButtonType-to-ButtonState
 * map and wrapping it in a ButtonSelector. createButtonChooser tests the CLI flag first, then the
 * emergency flag, then network and RTT, then phone type, and logs the layout it picks. The CDMA,
 * GSM and IMS/Wi-Fi layouts all start from createBaseButtonMap and then add or replace entries,
 * while the CLI and emergency layouts are built from scratch.
 */
package unnamed;

import android.util.ArrayMap;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.Optional;

/** Creates ButtonChoosers. */
public final class ButtonChooserFactory {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/incall/impl/ButtonChooserFactory");

  /**
   * rttSupport must be non-null, since the emergency path and the IMS/Wi-Fi layout call isPresent
   * on it; an empty Optional counts as no RTT.
   */
  static ButtonSelector createButtonChooser(
      int voiceNetworkType,
      boolean networkTypeIsWifi,
      int phoneType,
      boolean supportsRtt,
      boolean isEmergencyCall,
      Optional<RttConfiguration> rttSupport,
      boolean isCli) {
    // CLI calls get only four buttons, built directly with create values 0 to 3 and no thresholds;
    // this check precedes the emergency check, so an emergency CLI call still gets this layout.
    if (isCli) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 60,
          "ButtonChooserFactory.java");
      logApi.log("Using MotoOlsonCliButtonChooser");
      Map<ButtonType, ButtonState> buttonStates = new ArrayMap();
      buttonStates.put(ButtonType.BUTTON_MUTE, ButtonStateFactory.create(0).build());
      buttonStates.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.create(1).build());
      buttonStates.put(ButtonType.BUTTON_DIALPAD, ButtonStateFactory.create(2).build());
      buttonStates.put(ButtonType.BUTTON_AUDIO, ButtonStateFactory.create(3).build());
      return new ButtonSelector(new ButtonStateMap(buttonStates));
    }
    if (isEmergencyCall) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 65,
          "ButtonChooserFactory.java");
      logApi.log("Using EmergencyButtonChooser");
      Map<ButtonType, ButtonState> map = new ArrayMap();
      // RTT is offered for emergency calls only when the configuration is ALWAYS_VISIBLE or
      // VISIBLE_DURING_CALL. With ALWAYS_VISIBLE the map ends with UPGRADE_TO_RTT (0, threshold
      // 0), DIALPAD (0, threshold 1, alternate UPGRADE_TO_RTT), EMPTY (1) and AUDIO (2); without
      // RTT only the last three are present.
      if (rttSupport.isPresent()
          && (rttSupport.get() == RttConfiguration.ALWAYS_VISIBLE
              || rttSupport.get() == RttConfiguration.VISIBLE_DURING_CALL)) {
        map.put(ButtonType.BUTTON_UPGRADE_TO_RTT,
            ButtonStateFactory.create(0).setThreshold(0).build());
      }
      map.put(ButtonType.BUTTON_DIALPAD, ButtonStateFactory.create(0).setThreshold(1)
          .setAlternate(ButtonType.BUTTON_UPGRADE_TO_RTT).build());
      map.put(ButtonType.BUTTON_EMPTY, ButtonStateFactory.create(1).build());
      map.put(ButtonType.BUTTON_AUDIO, ButtonStateFactory.create(2).build());
      return new ButtonSelector(new ButtonStateMap(map));
    }
    LogBuilder networkLog = (LogBuilder) LOGGER.atInfo();
    networkLog.withInjectedLogSite(
        "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 69,
        "ButtonChooserFactory.java");
    networkLog.log("voice network type: %d, isWiFi: %b, isRttSupported: %b",
        voiceNetworkType, networkTypeIsWifi, supportsRtt);

    // Voice network type 13, Wi-Fi, or RTT support on Android P and later selects the IMS/Wi-Fi
    // layout; before P the RTT flag alone has no effect here, so such a call falls through to the
    // phone-type checks.
    if (voiceNetworkType == 13
        || networkTypeIsWifi
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && supportsRtt)) {
      LogBuilder choiceLog = (LogBuilder) LOGGER.atInfo();
      choiceLog.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 77,
          "ButtonChooserFactory.java");
      choiceLog.log("Using ImsAndWiFiButtonChooser");
      return createImsAndWifiButtonChooser(rttSupport);
    } else if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
      LogBuilder choiceLog = (LogBuilder) LOGGER.atInfo();
      choiceLog.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 82,
          "ButtonChooserFactory.java");
      choiceLog.log("Using CdmaButtonChooser");
      // CDMA adds its entries on top of the base map without replacing any base key.
      Map<ButtonType, ButtonState> currentOptions = createBaseButtonMap();
      currentOptions.put(
          ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE,
          ButtonStateFactory.create(4).setThreshold(0).build());
      currentOptions.put(
          ButtonType.BUTTON_UPGRADE_TO_VIDEO,
          ButtonStateFactory.create(4).setThreshold(10).build());
      currentOptions.put(ButtonType.BUTTON_SWAP, ButtonStateFactory.create(5).setThreshold(0).build());
      currentOptions.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.create(5).setThreshold(5).build());
      // SWITCH_TO_SECONDARY shares create value 5 with SWAP and HOLD but has threshold
      // Integer.MAX_VALUE and SWAP as its alternate.
      currentOptions.put(
          ButtonType.BUTTON_SWITCH_TO_SECONDARY,
          ButtonStateFactory.create(5)
              .setThreshold(Integer.MAX_VALUE)
              .setAlternate(ButtonType.BUTTON_SWAP)
              .build());
      currentOptions.put(
          ButtonType.BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO,
          ButtonStateFactory.create(6).build());
      return new ButtonSelector(new ButtonStateMap(currentOptions));
    } else if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
      LogBuilder choiceLog = (LogBuilder) LOGGER.atInfo();
      choiceLog.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 87,
          "ButtonChooserFactory.java");
      choiceLog.log("Using GsmButtonChooser");
      // GSM differs from CDMA by giving SWITCH_TO_SECONDARY create value 4 with threshold 0 and
      // MANAGE_VOICE_CONFERENCE value 5, and by having no SWAP entry.
      Map<ButtonType, ButtonState> currentOptions = createBaseButtonMap();
      currentOptions.put(
          ButtonType.BUTTON_SWITCH_TO_SECONDARY,
          ButtonStateFactory.create(4).setThreshold(0).build());
      currentOptions.put(
          ButtonType.BUTTON_UPGRADE_TO_VIDEO,
          ButtonStateFactory.create(4).setThreshold(10).build());
      currentOptions.put(
          ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE,
          ButtonStateFactory.create(5).setThreshold(0).build());
      currentOptions.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.create(5).setThreshold(5).build());
      currentOptions.put(
          ButtonType.BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO,
          ButtonStateFactory.create(6).build());
      return new ButtonSelector(new ButtonStateMap(currentOptions));
    } else {
      LogBuilder choiceLog = (LogBuilder) LOGGER.atInfo();
      choiceLog.withInjectedLogSite(
          "com/android/incallui/incall/impl/ButtonChooserFactory", "newButtonChooser", 91,
          "ButtonChooserFactory.java");
      choiceLog.log("Using ImsAndWiFiButtonChooser");
      return createImsAndWifiButtonChooser(rttSupport);
    }
  }

  private static ButtonSelector createImsAndWifiButtonChooser(Optional<RttConfiguration> configOptional) {
    Map<ButtonType, ButtonState> currentOptions = createBaseButtonMap();
    currentOptions.put(ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE,
        ButtonStateFactory.create(4).setThreshold(0).build());
    // The base RECORD entry (5) depends on the RTT config: absent or UNSUPPORTED keeps 5 and adds
    // no RTT button; VISIBLE_DURING_CALL puts RECORD at 3 with threshold 0 and UPGRADE_TO_RTT at
    // 3; ALWAYS_VISIBLE swaps those two roles. Any other value leaves the base RECORD entry and
    // adds no RTT button.
    if (!configOptional.isPresent() || configOptional.get() == RttConfiguration.UNSUPPORTED) {
      currentOptions.put(ButtonType.BUTTON_RECORD, ButtonStateFactory.create(5).build());
    } else if (configOptional.get() == RttConfiguration.VISIBLE_DURING_CALL) {
      currentOptions.put(ButtonType.BUTTON_RECORD, ButtonStateFactory.create(3).setThreshold(0).build());
      currentOptions.put(ButtonType.BUTTON_UPGRADE_TO_RTT, ButtonStateFactory.create(3).build());
    } else if (configOptional.get() == RttConfiguration.ALWAYS_VISIBLE) {
      currentOptions.put(ButtonType.BUTTON_UPGRADE_TO_RTT, ButtonStateFactory.create(3).setThreshold(0).build());
      currentOptions.put(ButtonType.BUTTON_RECORD, ButtonStateFactory.create(3).build());
    }
    currentOptions.put(ButtonType.BUTTON_UPGRADE_TO_VIDEO, ButtonStateFactory.create(4).setThreshold(10).build());
    currentOptions.put(ButtonType.BUTTON_SWITCH_TO_SECONDARY,
        ButtonStateFactory.create(5).setThreshold(0).build());
    // HOLD here uses threshold 10, while the CDMA and GSM layouts use 5.
    currentOptions.put(ButtonType.BUTTON_HOLD, ButtonStateFactory.create(5).setThreshold(10).build());

    currentOptions.put(
        ButtonType.BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO, ButtonStateFactory.create(6).build());
    return new ButtonSelector(new ButtonStateMap(currentOptions));
  }

  /**
   * Shared starting entries for the CDMA, GSM and IMS/Wi-Fi layouts; callers mutate the returned
   * map, so each call builds a new one.
   */
  private static Map<ButtonType, ButtonState> createBaseButtonMap() {
    Map<ButtonType, ButtonState> map = new ArrayMap();
    map.put(ButtonType.BUTTON_MUTE, ButtonStateFactory.create(0).build());
    map.put(ButtonType.BUTTON_DIALPAD, ButtonStateFactory.create(1).build());
    map.put(ButtonType.BUTTON_AUDIO, ButtonStateFactory.create(2).build());

    map.put(ButtonType.BUTTON_MERGE, ButtonStateFactory.create(3).setThreshold(5).build());
    map.put(ButtonType.BUTTON_ADD_CALL, ButtonStateFactory.create(3).setThreshold(10).build());
    map.put(ButtonType.BUTTON_SWAP_SIM, ButtonStateFactory.create(4).build());
    map.put(ButtonType.BUTTON_RECORD, ButtonStateFactory.create(5).build());

    return map;
  }
}
