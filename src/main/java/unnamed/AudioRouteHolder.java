package unnamed;

import android.bluetooth.BluetoothDevice;
import android.telecom.CallAudioState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide call audio state, as the in-call service last reported it, and the listeners
 * told about each change.
 */
public final class AudioRouteHolder {
  public static final AudioRouteHolder instance = new AudioRouteHolder();

  /** Starts as unmuted earpiece audio with every route available. */
  public volatile CallAudioState audioState =
      new CallAudioState(false, CallAudioState.ROUTE_EARPIECE, 15);

  private final List<AudioStateListener> listeners = new CopyOnWriteArrayList<>();

  private AudioRouteHolder() {}

  public void onAudioStateChanged(CallAudioState newState) {
    if (newState.equals(audioState)) {
      return;
    }
    audioState = newState;
    for (AudioStateListener listener : listeners) {
      listener.onAudioStateChanged(newState);
    }
  }

  /** Adds the listener and tells it the current state at once. */
  public void addListener(AudioStateListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
    listener.onAudioStateChanged(audioState);
  }

  public void removeListener(AudioStateListener listener) {
    listeners.remove(listener);
  }

  /** The Bluetooth device's name, its address when the name may not be read, or null. */
  public String getDeviceName(BluetoothDevice device) {
    if (device == null) {
      return null;
    }
    try {
      String name = device.getName();
      return name != null ? name : device.getAddress();
    } catch (SecurityException e) {
      return device.getAddress();
    }
  }
}
