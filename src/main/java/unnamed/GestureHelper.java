package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** Holds the platform gesture detector that the wrapper forwards touch events to. */
public final class GestureHelper {
  public final GestureDetector gestureDetector;

  public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
    this.gestureDetector = new GestureDetector(context, listener);
  }
}
