package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Tracks whether a wired headset is plugged in. Its {@link #receiver} must be registered for
 * "android.intent.action.HEADSET_PLUG" by the owner (the call log fragment does so while resumed);
 * each plug or unplug then reaches the listener.
 */
public final class WiredHeadsetManager {

  /** Told when a wired headset is plugged in or out. */
  public interface Listener {
    void onWiredHeadsetPluggedInChanged(boolean oldState, boolean newState);
  }

  public final Context context;
  public final BroadcastReceiver receiver = new HeadsetReceiver();
  private final Listener listener;
  private boolean pluggedIn;

  public WiredHeadsetManager(Context context, Listener listener) {
    this.context = context;
    this.listener = listener;
    this.pluggedIn = hasWiredHeadset(context);
  }

  /** Whether a wired headset was plugged in at the last report. */
  public boolean isPluggedIn() {
    return pluggedIn;
  }

  private static boolean hasWiredHeadset(Context context) {
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    if (audioManager == null) {
      return false;
    }
    for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
      int type = device.getType();
      if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
          || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
        return true;
      }
    }
    return false;
  }

  /** Reads the plug state ("state" 1 plugged in, 0 out) from each headset plug broadcast. */
  private final class HeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (!"android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
        return;
      }
      boolean newState = intent.getIntExtra("state", 0) == 1;
      boolean oldState = pluggedIn;
      if (oldState != newState) {
        pluggedIn = newState;
        if (listener != null) {
          listener.onWiredHeadsetPluggedInChanged(oldState, newState);
        }
      }
    }
  }
}
