/*
 * Sets the held height to WRAP_CONTENT (-2), so the view sizes to its content on the next layout.
 */
package unnamed;

import android.view.ViewGroup;

public final class WrapContentHeightRunnable implements Runnable {
  private final ViewGroup.MarginLayoutParams layoutParams;

  public WrapContentHeightRunnable(ViewGroup.MarginLayoutParams layoutParams) {
    this.layoutParams = layoutParams;
  }

  @Override
  public final void run() {
    layoutParams.height = -2;
  }
}
