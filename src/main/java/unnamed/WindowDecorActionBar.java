package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the app-compat window action bar that hosts an action mode: it swaps its bar for the
 * context bar while a mode runs, and keeps a mode that ended while the bar was hidden.
 */
public class WindowDecorActionBar {
  /** The bar's themed context. */
  public Context a;

  /** The layout that holds the bar over the window content. */
  public Overlay b;

  /** The bar itself. */
  public DecorBar d;

  /** The context bar that an action mode shows in place of the bar. */
  public ActionBarContextView e;

  /** The action mode now shown, or null. */
  public ActionModeCallbackWrapper g;

  /** A mode that finished while the bar was hidden, and its callback, told once it shows again. */
  public ActionModeBase h;

  public ActionModeListener i;

  /** Whether the app hid the bar. */
  public boolean l;

  /** Whether the system hid the bar. */
  public boolean m;

  /** Whether the bar hides as the content scrolls. */
  public boolean o;

  /** Whether the bar shows, hidden neither by the app nor by the system. */
  public static boolean C(boolean hiddenByApp, boolean hiddenBySystem) {
    return !(hiddenByApp || hiddenBySystem);
  }

  /** Shows the context bar in place of the bar when {@code toActionMode}, else the bar again. */
  public void B(boolean toActionMode) {
    e.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    d.a().setVisibility(toActionMode ? View.GONE : View.VISIBLE);
  }

  /** The layout that holds the bar over the window content. */
  public static class Overlay {
    public boolean hideOnContentScroll;

    /** Sets whether the bar hides as the content scrolls. */
    public void h(boolean hideOnContentScroll) {
      this.hideOnContentScroll = hideOnContentScroll;
    }
  }

  /** The bar's view. */
  public static class DecorBar {
    private final ViewGroup view;

    public DecorBar(ViewGroup view) {
      this.view = view;
    }

    public ViewGroup a() {
      return view;
    }
  }
}
