package unnamed;

/** A stateless binding of the call screen component (SwitchingProvider id 197). */
public final class byo {
  public byo() {}
}
