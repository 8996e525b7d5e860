package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the support library's ExpandedMenuView: the list that shows a menu's items. */
public class ExpandedMenuView extends ListView {
  public ExpandedMenuView(Context context) {
    super(context);
  }

  public ExpandedMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
