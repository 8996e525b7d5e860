package unnamed;

/** Builds window insets: system window insets, stable insets, and the result. */
public abstract class Registry {
  /** Sets the system window insets. */
  public abstract void addObserver(Insets insets);

  /** The built insets. */
  public abstract WindowInsetsCompat getStore();

  /** Sets the stable insets. */
  public abstract void removeObserver(Insets insets);
}
