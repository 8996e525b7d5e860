package unnamed;

import android.view.MotionEvent;

/** Stand-in for the outside list view's item touch listener. */
public interface OnItemTouchListener {
  /** onInterceptTouchEvent: true takes the gesture's following events. */
  boolean h(MotionEvent event);

  /** onTouchEvent for a taken gesture. */
  void i(MotionEvent event);

  /** onRequestDisallowInterceptTouchEvent. */
  void d(boolean disallowIntercept);
}
