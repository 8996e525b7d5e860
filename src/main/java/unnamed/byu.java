package unnamed;

/** A stateless binding of the call screen component (SwitchingProvider id 196). */
public final class byu {
  public byu() {}
}
