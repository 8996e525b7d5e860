/*
 * Runnable that sets the held layout params' height to -2, WRAP_CONTENT, so the view sizes to its
 * content; it does not request a layout itself.
 */
package unnamed;

import android.view.ViewGroup;

final class WrapContentHeightRunnable3 implements Runnable {
  private final ViewGroup.MarginLayoutParams layoutParams;

  public WrapContentHeightRunnable3(ViewGroup.MarginLayoutParams layoutParams) {
    this.layoutParams = layoutParams;
  }

  @Override
  public final void run() {
    this.layoutParams.height = -2;
  }
}
