package unnamed;

/** A binding of the app component (SwitchingProvider id 270). Nothing in this build shows its members: it keeps what it is made from. */
public final class pcz {
  public final Object a;

  public pcz(Object a) {
    this.a = a;
  }
}
