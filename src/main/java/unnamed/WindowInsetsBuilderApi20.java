package unnamed;

import android.view.WindowInsets;

/**
 * Builds window insets on API 20 to 28 from the platform's insets: only the system window insets
 * can be replaced there, so stable insets given to it are not kept.
 */
final class WindowInsetsBuilderApi20 extends Registry {
  private WindowInsets insets;

  WindowInsetsBuilderApi20(WindowInsetsCompat from) {
    this.insets = from.getWindowInsets();
  }

  @Override
  public void addObserver(Insets systemWindowInsets) {
    if (insets != null) {
      insets =
          insets.replaceSystemWindowInsets(
              systemWindowInsets.left,
              systemWindowInsets.top,
              systemWindowInsets.right,
              systemWindowInsets.bottom);
    }
  }

  @Override
  public WindowInsetsCompat getStore() {
    return insets == null
        ? new WindowInsetsCompat((WindowInsetsCompat) null)
        : WindowInsetsCompat.toWindowInsetsCompat(insets);
  }

  @Override
  public void removeObserver(Insets stableInsets) {}
}
