/*
 * Turns the carrier settings in a CallFeedbackInfo into the CallingNetworkFeatures of one Call by
 * checking that call's live state. WiFi, LTE and HD+ are each added to one shared builder only
 * when their setting is on and the call's properties, network type or audio codec match. The
 * builder is built once at the end. WiFi and LTE are added only below API 30, and HD+ only from
 * API 30 on. CallingNetworksImpl.sendFeedback runs this step on its executor after the settings
 * are read and before the result is saved.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

/** Builds the {@link CallingNetworkFeatures} of a call from the carrier's {@link CallingNetworkFlags}. */
final class CallFeaturesFn implements Function<CallFeedbackInfo, CallingNetworkFeatures> {
  /**
   * Gives access to the context used to get the TelephonyManager.
   */
  private final CallingNetworksImpl networks;
  private final Call call;

  public CallFeaturesFn(CallingNetworksImpl networks, Call call) {
    this.networks = networks;
    this.call = call;
  }

  @Override
  public CallingNetworkFeatures apply(CallFeedbackInfo flags) {
    CallingNetworksImpl networks = this.networks;
    Call call = this.call;
    MessageBuilder features = CallingNetworkFeatures.DEFAULT_INSTANCE.newBuilder();
    // countryCode holds the WiFi icon type minus one, as stored by
    // CallingNetworksImpl.getFeedback, and is passed through DataRatUtil before the off check.
    int iconType = DataRatUtil.mapDataRat(flags.countryCode);
    // Values 0 and 1 leave the icon off.
    boolean enableWifiIconFlag = iconType != 0 && iconType != 1;

    if (enableWifiIconFlag && call.getDetails().hasProperty(Call.Details.PROPERTY_WIFI)) {
      if (Build.VERSION.SDK_INT > 29) {
        CallingNetworksImpl.LOGGER.atInfo().log("No need to add WiFi info for Q+");
      } else {
        // Copy the message before changing it if it was already built.
        if (features.isBuilt) {
          features.copyOnWrite();
          features.isBuilt = false;
        }
        CallingNetworkFeatures.addWifiInfo((CallingNetworkFeatures) features.instance);
      }
    }

    // durationSeconds holds the LTE icon type minus one, stored the same way, and the same rule
    // that 0 and 1 mean off is applied to the mapped value.
    iconType = RadioTechUtil.mapRadioTech(flags.durationSeconds);
    boolean enableLteIconFlag = iconType != 0 && iconType != 1;

    // The voice network is only checked while the call is active, so a held or dialing call never
    // gets LTE info.
    if (enableLteIconFlag && call.getState() == Call.STATE_ACTIVE) {
      try {
        if (networks.context
            .getSystemService(TelephonyManager.class)
            .getVoiceNetworkType()
            == TelephonyManager.NETWORK_TYPE_LTE) {
          if (Build.VERSION.SDK_INT > 29) {
            CallingNetworksImpl.LOGGER.atInfo().log("No need to add LTE info for Q+");
          } else {
            if (features.isBuilt) {
              features.copyOnWrite();
              features.isBuilt = false;
            }
            CallingNetworkFeatures.addLteInfo((CallingNetworkFeatures) features.instance);
          }
        }
      } catch (SecurityException e) {
        // Without permission to read the network type no LTE info is added.
      }
    }

    if (flags.userInitiated) {
      if (Build.VERSION.SDK_INT < 30) {
        CallingNetworksImpl.LOGGER.atInfo().log("Cannot add HD+ info until R+");
      } else {
        if (call.getState() == Call.STATE_ACTIVE) {
          android.os.Bundle callExtras = call.getDetails().getExtras();
          if (callExtras != null) {
            // When the extra is absent the codec defaults to 0, which matches neither EVS value,
            // so no HD+ info is added.
            int codec = callExtras.getInt(android.telecom.Connection.EXTRA_AUDIO_CODEC, 0);
            if (codec == android.telecom.Connection.AUDIO_CODEC_EVS_SWB
                || codec == android.telecom.Connection.AUDIO_CODEC_EVS_FB) {
              if (features.isBuilt) {
                features.copyOnWrite();
                features.isBuilt = false;
              }
              CallingNetworkFeatures.addHdPlusInfo((CallingNetworkFeatures) features.instance);
            }
          }
        }
      }
    }

    // If no feature was added, this builds a message equal to the default instance.
    return (CallingNetworkFeatures) features.build();
  }
}
