package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's cascading menu popup: the menus shown one beside the other,
 * anchored to a view whose layout it follows.
 */
public final class CascadingMenuPopup {
  /** The shown menus ({@link CascadingMenuInfo}), the first one at the bottom. */
  public final List b = new ArrayList();
  /** Re-shows the menus when the anchor's layout changes, and dismisses them when it hides. */
  public final ViewTreeObserver.OnGlobalLayoutListener c = new ViewVisibilityListener2(this);
  /** The view the menus are anchored to. */
  public View d;
  /** The observer that {@link #c} is registered with. */
  public ViewTreeObserver e;
  /** True while a menu is closed by a hover, so that its closing does not close the cascade. */
  public boolean f;

  /** Whether any menu of the cascade is showing. */
  public boolean n() {
    return !b.isEmpty() && ((CascadingMenuInfo) b.get(0)).a.isShowing();
  }

  /** Dismisses every shown menu, the last opened first. */
  public void l() {
    for (int i = b.size() - 1; i >= 0; i--) {
      CascadingMenuInfo shown = (CascadingMenuInfo) b.get(i);
      if (shown.a.isShowing()) {
        shown.a.dismiss();
      }
    }
  }
}
