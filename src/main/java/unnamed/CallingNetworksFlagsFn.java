/*
 * Builds CallingNetworkFeatures from the settings like CallFeaturesFn does, but takes the WiFi,
 * LTE and EVS codec state from an LteCallTracker instead of querying a Call. Below API 30, WiFi
 * and LTE are added when their mapped icon type is on and the matching tracker field is true. HD+
 * is added when userInitiated is set and the tracker saw an EVS codec, with no API level check.
 */
package unnamed;

import android.os.Build;

/** Builds {@link CallingNetworkFeatures} from the carrier's {@link CallingNetworkFlags} and a call's network state. */
final class CallingNetworksFlagsFn implements Function<CallFeedbackInfo, CallingNetworkFeatures> {
  private final LteCallTracker flags;

  public CallingNetworksFlagsFn(LteCallTracker flags) {
    this.flags = flags;
  }

  @Override
  public CallingNetworkFeatures apply(CallFeedbackInfo networkFlags) {
    LteCallTracker flags = this.flags;

    MessageBuilder features = CallingNetworkFeatures.DEFAULT_INSTANCE.newBuilder();

    // A single check skips both WiFi and LTE on API 30 and above, before any icon type is mapped.
    if (Build.VERSION.SDK_INT > 29) {
      CallingNetworksImpl.LOGGER.atInfo().log("No need to add WiFi/LTE info for Q+");
    } else {
      int iconType = DataRatUtil.mapDataRat(networkFlags.countryCode);
      // Values 0 and 1 leave the icon off.
      boolean enableWifiIconFlag = iconType != 0 && iconType != 1;

      if (enableWifiIconFlag && flags.wifiCall) {
        // Copy the message before changing it if it was already built.
        if (features.isBuilt) {
          features.copyOnWrite();
          features.isBuilt = false;
        }
        CallingNetworkFeatures.addWifiInfo((CallingNetworkFeatures) features.instance);
      }

      iconType = RadioTechUtil.mapRadioTech(networkFlags.durationSeconds);

      boolean enableLteIconFlag = iconType != 0 && iconType != 1;
      if (enableLteIconFlag && flags.lteNetwork) {
        if (features.isBuilt) {
          features.copyOnWrite();
          features.isBuilt = false;
        }
        CallingNetworkFeatures.addLteInfo((CallingNetworkFeatures) features.instance);
      }
    }

    // CallingNetworksImpl.getFeedback sets userInitiated only when both the HD+ flag and the
    // carrier's HD+ bool are on.
    if (networkFlags.userInitiated) {
      if (flags.evsCodec) {
        if (features.isBuilt) {
          features.copyOnWrite();
          features.isBuilt = false;
        }
        CallingNetworkFeatures.addHdPlusInfo((CallingNetworkFeatures) features.instance);
      }
    }

    return (CallingNetworkFeatures) features.build();
  }
}
