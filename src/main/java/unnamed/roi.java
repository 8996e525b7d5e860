package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 103). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class roi {
  public final rnl aIValue;

  public roi(rnl aIValue) {
    this.aIValue = aIValue;
  }
}
