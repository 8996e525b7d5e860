package unnamed;

import android.view.WindowInsets;

/** Window insets backed by the platform's insets ({@link #platformInsets}), from API 20 on. */
class WindowInsetsApi20Impl extends InsetsCompat {
  final WindowInsets platformInsets;

  WindowInsetsApi20Impl(WindowInsetsCompat host, WindowInsets platformInsets) {
    super(host);
    this.platformInsets = platformInsets;
  }

  @Override
  public boolean isRound() {
    return platformInsets.isRound();
  }
}
