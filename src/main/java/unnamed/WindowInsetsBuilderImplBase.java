package unnamed;

/** Builds window insets where the platform has none (before API 20): the result holds no insets. */
final class WindowInsetsBuilderImplBase extends Registry {
  WindowInsetsBuilderImplBase() {}

  @Override
  public void addObserver(Insets systemWindowInsets) {}

  @Override
  public WindowInsetsCompat getStore() {
    return new WindowInsetsCompat((WindowInsetsCompat) null);
  }

  @Override
  public void removeObserver(Insets stableInsets) {}
}
