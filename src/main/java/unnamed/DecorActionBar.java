package unnamed;

import android.view.View;

/**
 * Stand-in for the support library's action bar laid over the window's decor: only the view that
 * contains the bar, whose parent is redrawn while the bar animates. Nothing here sets it.
 */
public final class DecorActionBar {
  /** The view that contains the bar. */
  public View view;
}
