package unnamed;

import android.os.Bundle;

/** Hears the gestures the motion sensor service reports; the bundle describes the gesture. */
public abstract class GestureListener {
  public abstract void onGesture(Bundle bundle);
}
