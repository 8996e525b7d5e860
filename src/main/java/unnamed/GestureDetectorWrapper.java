/*
 * Creates a GestureHelper for the listener and offers two operations on its gesture detector:
 * feeding it touch events and turning off long-press detection.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Wrapper for GestureDetector. */
public final class GestureDetectorWrapper {
  
  private final GestureHelper detector;
  public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
    this.detector = new GestureHelper(context, listener);
 }
  public final void onTouchEvent(MotionEvent event) {
    this.detector.gestureDetector.onTouchEvent(event);
 }
  /**
   * After this call, holding a touch no longer reports onLongPress to the listener.
   */
  public final void disableLongpress() {
    this.detector.gestureDetector.setIsLongpressEnabled(false);
 }
}
