package unnamed;

import android.os.VibrationEffect;

/** The vibration of a ringing call: one second on, one second off, repeated. */
public final class RingVibration {
  public static final VibrationEffect EFFECT =
      VibrationEffect.createWaveform(new long[] {0, 1000, 1000}, 1);

  private RingVibration() {}
}
