package unnamed;

/** A back-press handler added to an {@link yf}; it gets the press only while {@link #b} is set. */
public abstract class yd {
  public boolean b;

  public yd() {}

  public abstract void a();
}
