package unnamed;

/** Stand-in for the builder of a Play services call ({@link PlayServicesCall}): set its body, then build. */
public final class PlayServicesCallBuilder {
  /** The call's body. */
  public PlayServicesCallBody a;

  PlayServicesCallBuilder() {}

  public PlayServicesCall a() {
    if (a == null) {
      throw new IllegalStateException("The call has no body");
    }
    return new PlayServicesCall(a);
  }
}
