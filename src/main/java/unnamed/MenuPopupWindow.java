package unnamed;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * Stand-in for the support library's menu popup window: the platform list popup that shows one
 * menu of a cascade.
 */
public class MenuPopupWindow extends ListPopupWindow {
  /** Whether the popup is modal (takes the touches outside it). */
  public boolean p;

  public MenuPopupWindow(Context context) {
    super(context);
  }

  @Override
  public void setModal(boolean modal) {
    super.setModal(modal);
    this.p = modal;
  }

  /** Shows the popup, or updates it in place when it is showing. */
  public void bO() {
    show();
  }
}
