package unnamed;

import android.telecom.CallAudioState;

/** Told when the call audio state (route, mute, available routes) changes. */
public interface AudioStateListener {
  void onAudioStateChanged(CallAudioState audioState);
}
