/*
 * Touch listener that logs an interaction through ClearcutLoggingBindings.logCount when the finger
 * lifts and, when clickable, turns that release into a click.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class ClickInteractionListener implements View.OnTouchListener {
  private final ClearcutLoggingBindings loggingBindings;
  private final int interactionType;
  private final boolean clickable;

  public ClickInteractionListener(ClearcutLoggingBindings loggingBindings, int interactionType, boolean clickable) {
    this.loggingBindings = loggingBindings;
    this.interactionType = interactionType;
    this.clickable = clickable;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ClearcutLoggingBindings loggingBindings = this.loggingBindings;
    int interactionType = this.interactionType;
    boolean clickable = this.clickable;

    // 1 is MotionEvent.ACTION_UP
    if (event.getAction() == 1) {
      // Logging happens on every release, whether or not a click follows.
      loggingBindings.logCount(interactionType);

      if (clickable) {
        view.performClick();
        // Returning true consumes the release only after performClick; otherwise false leaves the
        // event to the view's own handling.
        return true;
      }
    }
    return false;
  }
}
