/*
 * Chooses the mute controllers for a PSTN call from two providers. Downlink mute always comes from
 * the provider stored as qualcommUplinkController. Uplink mute uses the system controller on API
 * 29 and later. Below that, a device listed in the comma-separated blocked-devices string, or a
 * board platform matching the chipset pattern, switches uplink to the other provider. The
 * providers are consulted and the choice is logged on every call.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/** Mute controller for PSTN audio. */
public final class PstnMuteController implements MuteController {
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/pstn/PstnMuteController");
  private final BindingProvider blockedDevices;
  private final DuoClientProvider systemUplinkController;
  private final DuoClientProvider qualcommUplinkController;

  public PstnMuteController(BindingProvider blockedDevices, DuoClientProvider systemUplinkController, DuoClientProvider qualcommUplinkController) {
    this.blockedDevices = blockedDevices;
    this.systemUplinkController = systemUplinkController;
    this.qualcommUplinkController = qualcommUplinkController;
  }

  private static boolean isQualcommChipset() {
    String result;
    try {
      // SystemProperties is reached by reflection. Any reflective failure is logged and treated as
      // not a Qualcomm chipset.
      Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
      result = (String) method.invoke(null, "ro.board.platform");
    } catch (ReflectiveOperationException e) {
      LogBuilder logApi = (LogBuilder) logger.atSevere();
      logApi.withCause(e);
      logApi.X("com/android/dialer/audio/impl/audiocontroller/pstn/PstnMuteController", "isQualcommChipset", 86, "PstnMuteController.java");
      logApi.q("unable to get ro.board.platform");
      return false;
    }
    if (result == null) {
      return false;
    }
    // Matches a case-insensitive prefix of sdm, msm or sm followed by three digits. For example,
    // "SDM845", "msm8996" and "sm8150" match, while "exynos9810" does not.
    return result.matches("(?i:^(sdm|msm|sm)\\d{3}.*$)");
  }

  @Override
  public DownlinkMuteController getDownlinkController() {
    return (DownlinkMuteController) qualcommUplinkController.get();
  }

  @Override
  public UplinkMuteController getUplinkController() {
    // On API 29 and later, short-circuiting skips both the list and the chipset probe. Otherwise
    // the blocked list is checked first, so the reflective probe runs only for unlisted devices.
    if ((Build.VERSION.SDK_INT >= 29)
            || (!Splitter.on(",").splitToList((CharSequence) blockedDevices.a()).contains(Build.DEVICE)
                && !isQualcommChipset())) {
        LogBuilder logApi = (LogBuilder) logger.atInfo();
        logApi.X("com/android/dialer/audio/impl/audiocontroller/pstn/PstnMuteController", "getUplinkController", 54, "PstnMuteController.java");
        logApi.q("using system uplink mute controller");
      return (UplinkMuteController) systemUplinkController.get();
    } else {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/dialer/audio/impl/audiocontroller/pstn/PstnMuteController", "getUplinkController", 51, "PstnMuteController.java");
      logApi.q("using Qualcomm uplink mute controller");
      return (UplinkMuteController) qualcommUplinkController.get();
    }
  }
}
