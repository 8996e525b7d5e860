package unnamed;

import android.os.Bundle;

/** A reach gesture reported by the motion sensing service: whether a hand reached for the phone. */
public final class ReachGesture {
  /** The key of the detection flag in the service's gesture bundle. */
  static final String KEY_DETECTED = "gesture_detected";

  public final boolean detected;

  public ReachGesture(Bundle bundle) {
    this.detected = bundle != null && bundle.getBoolean(KEY_DETECTED, false);
  }
}
