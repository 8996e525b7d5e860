package unnamed;

import android.telecom.CallAudioState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The call audio state of the legacy in-call UI, kept in one instance: the last route and mute
 * state that the in-call service reported, and the listeners told when it changes.
 */
public final class LegacyAudioModeProvider {
  public static final LegacyAudioModeProvider INSTANCE = new LegacyAudioModeProvider();

  private final List<AudioStateListener> listeners = new CopyOnWriteArrayList<>();
  /** Starts unmuted on the earpiece (route 1), with every route (mask 15) supported. */
  public CallAudioState audioState = new CallAudioState(false, 1, 15);

  private LegacyAudioModeProvider() {}

  /** Keeps the new state and tells the listeners; a repeated identical state tells no one. */
  public void onAudioStateChanged(CallAudioState newState) {
    if (audioState.equals(newState)) {
      return;
    }
    audioState = newState;
    for (AudioStateListener listener : listeners) {
      listener.onAudioStateChanged(newState);
    }
  }

  /** Adds the listener once; it hears of the next change, not of the current state. */
  public void addListener(AudioStateListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(AudioStateListener listener) {
    listeners.remove(listener);
  }
}
