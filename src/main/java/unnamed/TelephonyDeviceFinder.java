/*
 * Scans the AudioManager's current output devices and returns the first one of type
 * TYPE_TELEPHONY, or an empty Optional when none is listed. The list is queried again on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Optional;

/** Finds a telephony audio device using Android APIs. */
public final class TelephonyDeviceFinder {
  private final Context context;

  public TelephonyDeviceFinder(Context context) {
    this.context = context;
  }

  public final Optional findTelephonyDevice() {
    for (AudioDeviceInfo device :
            context.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
      if (device.getType() == AudioDeviceInfo.TYPE_TELEPHONY) {
        return Optional.of(device);
      }
    }
    return Optional.empty();
  }
}
