/*
 * Groups the call's downlink and uplink mute controllers. The downlink controller is the same on
 * every release, while getUplinkController returns the R+ controller from Android R on and the
 * older controller before it. The choice is made on every call but stays fixed for the device.
 */
package unnamed;

import android.os.Build;

/** {@link MuteController} for VoIP uplink and downlink audio. */
public final class VoipAudioControllerBridge implements MuteController {

  private final VoipDownlinkMuteController downlinkController;
  private final VoipUplinkMuteController uplinkController;
  private final RPlusUplinkMuteController uplinkFallback;

  public VoipAudioControllerBridge(VoipDownlinkMuteController downlinkController, VoipUplinkMuteController uplinkController, RPlusUplinkMuteController uplinkFallback) {
    this.downlinkController = downlinkController;
    this.uplinkController = uplinkController;
    this.uplinkFallback = uplinkFallback;
  }

  @Override
  public DownlinkMuteController getDownlinkController() {
    return downlinkController;
  }

  @Override
  public UplinkMuteController getUplinkController() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return uplinkFallback;
    } else {
      return uplinkController;
    }
  }
}
