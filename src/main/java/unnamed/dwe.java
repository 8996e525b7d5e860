package unnamed;

/**
 * A value that the app component provides through {@link #b} (SwitchingProvider id 194). Nothing in
 * this build shows its members.
 */
public final class dwe {
  private dwe() {}

  public static dwe b() {
    return new dwe();
  }
}
