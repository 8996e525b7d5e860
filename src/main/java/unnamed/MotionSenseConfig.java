package unnamed;

import android.os.Bundle;

/** The settings a gesture listener is registered with; build() gives them as the extras bundle the sensing service reads. */
public final class MotionSenseConfig {
  public MotionSenseConfig() {}

  /** The default settings: an empty extras bundle. */
  public Bundle build() {
    return new Bundle();
  }

  /** The settings as text, for the log. */
  public String toDebugString() {
    return build().toString();
  }
}
