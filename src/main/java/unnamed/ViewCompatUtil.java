package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** View helpers over the platform's view calls, for the support-library callers. */
public final class ViewCompatUtil {

  private ViewCompatUtil() {}

  public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
    view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
  }

  public static void setAccessibilityHeading(View view, boolean heading) {
    view.setAccessibilityHeading(heading);
  }

  public static void sendAccessibilityEvent(View view, int eventType) {
    view.sendAccessibilityEvent(eventType);
  }

  public static String getTransitionName(View view) {
    return view.getTransitionName();
  }

  public static void setTransitionName(View view, String transitionName) {
    view.setTransitionName(transitionName);
  }

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }

  public static boolean isLaidOut(View view) {
    return view.isLaidOut();
  }

  public static void requestApplyInsets(View view) {
    view.requestApplyInsets();
  }

  /** The insets of the window the view is attached to, or null when it is not attached. */
  public static WindowInsetsCompat getRootWindowInsets(View view) {
    WindowInsets insets = view.getRootWindowInsets();
    return insets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(insets);
  }
}
