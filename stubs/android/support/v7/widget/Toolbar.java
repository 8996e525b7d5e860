package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the support library's Toolbar (android.support.v7.widget.Toolbar): a bar with a
 * navigation button, a title, its own child views and, at the end, the items of its menu. Members
 * keep the short names the callers use.
 */
public class Toolbar extends LinearLayout {
  private ImageButton navigationButton;
  private TextView titleView;
  private LinearLayout menuView;
  private Menu menu;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
  }

  private ImageButton navigationButton() {
    if (navigationButton == null) {
      navigationButton = new ImageButton(getContext());
      navigationButton.setBackground(null);
      addView(navigationButton, 0);
    }
    return navigationButton;
  }

  /** setTitle. */
  public void h(CharSequence title) {
    if (titleView == null) {
      titleView = new TextView(getContext());
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
      addView(titleView, navigationButton == null ? 0 : 1,
          new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    titleView.setText(title);
  }

  /** inflateMenu: its visible items show as buttons at the end of the bar. */
  public void g(int menuRes) {
    if (menu == null) {
      menu = new PopupMenu(getContext(), this).getMenu();
      menuView = new LinearLayout(getContext());
      addView(menuView);
    }
    new MenuInflater(getContext()).inflate(menuRes, menu);
    onPrepareMenu();
  }

  /** Shows the menu's visible items again, after they changed. */
  public void onPrepareMenu() {
    if (menu == null) {
      return;
    }
    menuView.removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView button = new TextView(getContext());
      button.setText(item.getTitle());
      button.setContentDescription(item.getTitle());
      if (item.getIcon() != null) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        button.setText(null);
      }
      int padding = (int) (12 * getResources().getDisplayMetrics().density);
      button.setPadding(padding, padding, padding, padding);
      menuView.addView(button);
    }
  }

  /** Whether an overflow menu is open: the items show on the bar itself, so never. */
  public boolean isOverflowMenuShowing() {
    return false;
  }

  /** setNavigationOnClickListener. */
  public void o(View.OnClickListener listener) {
    navigationButton().setOnClickListener(listener);
  }

  /** setNavigationIcon. */
  public void m(Drawable icon) {
    navigationButton().setImageDrawable(icon);
  }

  /** setNavigationContentDescription. */
  public void k(int resId) {
    navigationButton().setContentDescription(getContext().getText(resId));
  }
}
