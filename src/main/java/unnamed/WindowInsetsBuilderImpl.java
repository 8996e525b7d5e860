/*
 * Registry subclass that wraps a platform WindowInsets.Builder. addObserver sets the system window
 * insets, removeObserver sets the stable insets, and getStore builds the result as a
 * WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderImpl extends Registry {
  final WindowInsets.Builder builder;

  public WindowInsetsBuilderImpl() {
    this.builder = new WindowInsets.Builder();
  }

  public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsets) {
    WindowInsets insets = windowInsets.getWindowInsets();
    // Starts from a copy of the given insets, or from empty insets when the wrapper holds none.
    this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
  }

  @Override
  public final void addObserver(Insets statusBars) {
    builder.setSystemWindowInsets(statusBars.toPlatformInsets());
  }

  @Override
  public final WindowInsetsCompat getStore() {
    return WindowInsetsCompat.toWindowInsetsCompat(builder.build());
  }

  @Override
  public final void removeObserver(Insets mandatorySystemGestureInsets) {
    builder.setStableInsets(mandatorySystemGestureInsets.toPlatformInsets());
  }
}
