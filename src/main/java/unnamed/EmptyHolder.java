package unnamed;

/** The empty input of a feature state: no features are turned on. */
public final class EmptyHolder {
  public static final EmptyHolder EMPTY = new EmptyHolder();

  private EmptyHolder() {}
}
