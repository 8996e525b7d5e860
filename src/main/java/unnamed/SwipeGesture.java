package unnamed;

import android.os.Bundle;

/** A gesture report of the motion sensor: whether a swipe was detected. */
public final class SwipeGesture {
  static final String KEY_DETECTED = "detected";

  public final boolean detected;

  public SwipeGesture(Bundle bundle) {
    this.detected = bundle != null && bundle.getBoolean(KEY_DETECTED, false);
  }
}
