/*
 * Wraps platform WindowInsets. The consumed check and both consume calls go straight to the
 * platform object, and consume results are wrapped again as new WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

class WindowInsetsApi21Impl extends WindowInsetsApi20Impl {
  private Insets cachedStableInsets = null;

  public WindowInsetsApi21Impl(WindowInsetsCompat windowInsets, WindowInsets insets) {
    super(windowInsets, insets);
  }

  @Override
  public final boolean isConsumed() {
    return this.platformInsets.isConsumed();
  }

  @Override
  public final WindowInsetsCompat consumeStableInsets() {
    return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets());
  }

  @Override
  public final WindowInsetsCompat consumeSystemWindowInsets() {
    return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets());
  }

  @Override
  public final Insets getStableInsets() {
    // Built on the first call and then reused. For example, stable insets left 0, top 63, right 0,
    // bottom 126 give Insets.of(0, 63, 0, 126) once, and later calls return that same object.
    if (this.cachedStableInsets == null) {
      this.cachedStableInsets =
          Insets.of(
              this.platformInsets.getStableInsetLeft(),
              this.platformInsets.getStableInsetTop(),
              this.platformInsets.getStableInsetRight(),
              this.platformInsets.getStableInsetBottom());
    }
    return this.cachedStableInsets;
  }
}
