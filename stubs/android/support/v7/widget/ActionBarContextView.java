package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the support library's ActionBarContextView: the bar shown during an action mode,
 * with a title, a subtitle, or a custom view in their place. Members keep the short names the
 * callers use.
 */
public class ActionBarContextView extends LinearLayout {
  /** The title. */
  public CharSequence g;
  /** The subtitle. */
  public CharSequence h;
  /** The custom view, or null. */
  public View i;
  /** Whether the title may be left out when space is short. */
  public boolean j;
  private final TextView titleView;
  private final TextView subtitleView;

  public ActionBarContextView(Context context) {
    this(context, null);
  }

  public ActionBarContextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_VERTICAL);
    titleView = new TextView(context);
    subtitleView = new TextView(context);
    addView(titleView);
    addView(subtitleView);
  }

  /** setCustomView: shown instead of the title and subtitle; null shows them again. */
  public void h(View view) {
    if (i != null) {
      removeView(i);
    }
    i = view;
    if (view != null) {
      addView(view);
    }
    n();
  }

  /** setTitle. */
  public void j(CharSequence title) {
    g = title;
    n();
  }

  /** setSubtitle. */
  public void i(CharSequence subtitle) {
    h = subtitle;
    n();
  }

  /** setTitleOptional. */
  public void m(boolean titleOptional) {
    j = titleOptional;
    requestLayout();
  }

  /** Shows the current title, subtitle or custom view. */
  public void n() {
    boolean custom = i != null;
    titleView.setText(g);
    titleView.setVisibility(custom || g == null ? GONE : VISIBLE);
    subtitleView.setText(h);
    subtitleView.setVisibility(custom || h == null ? GONE : VISIBLE);
  }

  /** killMode: clears the bar when the action mode ends. */
  public void l() {
    if (i != null) {
      removeView(i);
      i = null;
    }
    g = null;
    h = null;
    n();
  }
}
