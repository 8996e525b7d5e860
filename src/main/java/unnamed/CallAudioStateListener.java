/*
 * Reacts to any CallAudioState change, such as a new route or mute state, by asking
 * LegacyActiveCallSource to re-evaluate the active call.
 */
package unnamed;

import android.telecom.CallAudioState;

final class CallAudioStateListener implements AudioStateListener {
  private final LegacyActiveCallSource source;

  public CallAudioStateListener(LegacyActiveCallSource source) {
    this.source = source;
  }

  @Override
  public final void onAudioStateChanged(CallAudioState state) {
    source.update();
  }
}
