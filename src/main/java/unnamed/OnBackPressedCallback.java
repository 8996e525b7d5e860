package unnamed;

/** A back-press handler added to an {@link OnBackPressedDispatcher}; it gets the press only while {@link #b} is set. */
public abstract class OnBackPressedCallback {
  public boolean b;

  public OnBackPressedCallback() {}

  public abstract void a();
}
