package unnamed;

/**
 * A value that the app component provides through {@link #b} (SwitchingProvider id 6). Several of
 * its bindings ask for it and none keeps it; nothing in this build shows its members.
 */
public final class mwa {
  private mwa() {}

  public static mwa b() {
    return new mwa();
  }
}
