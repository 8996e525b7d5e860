package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.TextView;
import unnamed.ActionMenuPopupCallback;
import unnamed.MenuItemInvoker;

/**
 * Stand-in for the support library's ActionMenuItemView: one menu item shown on an action bar. A
 * click asks its invoker to run the item.
 */
public class ActionMenuItemView extends TextView {
  /** The item shown. */
  public MenuItem b;
  /** Runs the item. */
  public MenuItemInvoker c;
  /** Gives the popup of the item's submenu. */
  public ActionMenuPopupCallback d;

  public ActionMenuItemView(Context context) {
    this(context, null);
  }

  public ActionMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(view -> {
      if (c != null && b != null) {
        c.b(b);
      }
    });
  }
}
