package unnamed;

import android.view.WindowInsets;

/**
 * Reads stable insets once and caches them.
 */
class WindowInsetsApi21Impl extends jy {
  private Insets cachedStableInsets = null;

  public WindowInsetsApi21Impl(WindowInsetsCompat windowInsets, WindowInsets insets) {
    super(windowInsets, insets);
  }

  @Override
  public final boolean isConsumed() {
    return this.a.isConsumed();
  }

  @Override
  public final WindowInsetsCompat consumeStableInsets() {
    return WindowInsetsCompat.a(this.a.consumeStableInsets());
  }

  @Override
  public final WindowInsetsCompat consumeSystemWindowInsets() {
    return WindowInsetsCompat.a(this.a.consumeSystemWindowInsets());
  }

  @Override
  public final Insets getStableInsets() {
    // Computed on first call only. Later calls return the same object, even if the insets held by
    // this wrapper would now give different values.
    if (this.cachedStableInsets == null) {
      this.cachedStableInsets =
          Insets.of(
              this.a.getStableInsetLeft(),
              this.a.getStableInsetTop(),
              this.a.getStableInsetRight(),
              this.a.getStableInsetBottom());
    }
    return this.cachedStableInsets;
  }
}
