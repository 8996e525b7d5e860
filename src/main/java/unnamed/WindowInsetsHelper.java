package unnamed;

import android.app.Activity;
import android.view.View;

/** Keeps a screen's content clear of the system bars, which draw over it edge to edge. */
public final class WindowInsetsHelper {
  private WindowInsetsHelper() {}

  /** Pads the view by the system bars' insets whenever the insets change. */
  public static void apply(Activity activity, View view) {
    if (view == null) {
      return;
    }
    int left = view.getPaddingLeft();
    int top = view.getPaddingTop();
    int right = view.getPaddingRight();
    int bottom = view.getPaddingBottom();
    view.setOnApplyWindowInsetsListener(
        (target, insets) -> {
          target.setPadding(
              left + insets.getSystemWindowInsetLeft(),
              top + insets.getSystemWindowInsetTop(),
              right + insets.getSystemWindowInsetRight(),
              bottom + insets.getSystemWindowInsetBottom());
          return insets;
        });
    view.requestApplyInsets();
  }
}
