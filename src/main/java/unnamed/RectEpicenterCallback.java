package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/** Sets the initial position of a scene transition. */
final class RectEpicenterCallback extends Transition.EpicenterCallback {

  final Rect epicenter;

  public RectEpicenterCallback(Rect epicenter) {
    this.epicenter = epicenter;
  }

  @Override
  public Rect onGetEpicenter(Transition transition) {
    // Returns the stored Rect itself, not a copy, for every transition.
    return epicenter;
  }
}
