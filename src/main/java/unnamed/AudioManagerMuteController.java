/*
 * Mutes call audio in each direction by sending a parameter string such as
 * "direction=rx;device_mute=true;" to the system AudioManager. It keeps the last requested state
 * in two atomic flags. The getters report those flags rather than a value read back from the
 * device.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements tx/rx mute using audio device parameters. The requested mute state is tracked in
 * local variables.
 */
public final class AudioManagerMuteController
    implements DownlinkMuteController, UplinkMuteController {
  private final AtomicBoolean downlinkMuted = new AtomicBoolean();
  private final AtomicBoolean uplinkMuted = new AtomicBoolean();
  private final Context context;

  public AudioManagerMuteController(Context context) {
    this.context = context;
  }

  private void setDeviceMute(String direction, boolean mute) {
    context
            .getSystemService(AudioManager.class)
            .setParameters(
                    String.format(Locale.US, "direction=%s;device_mute=%s;", direction, mute ? "true" : "false"));
  }

  @Override
  public ListenableFuture setDownlinkMuted(boolean mute) {
    // The device parameter is sent before the flag is updated, so a throwing call leaves the
    // previous flag value in place.
    setDeviceMute("rx", mute);
    downlinkMuted.set(mute);
    return Futures.immediateFuture(null);
  }

  @Override
  public boolean isDownlinkMuted() {
    return downlinkMuted.get();
  }

  @Override
  public ListenableFuture setUplinkMuted(boolean mute) {
    setDeviceMute("tx", mute);
    uplinkMuted.set(mute);
    return Futures.immediateFuture(null);
  }

  @Override
  public boolean isUplinkMuted() {
    return uplinkMuted.get();
  }
}
