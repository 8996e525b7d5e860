package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Moves the focus, and the accessibility focus, to a view of a screen. */
public final class ViewFocusUtil {
  private ViewFocusUtil() {}

  public static void setFocus(Activity activity, View view) {
    if (view == null) {
      return;
    }
    view.setFocusable(true);
    view.requestFocus();
    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }
}
