package unnamed;

/** Stand-in for a Play services call that a client runs (see {@link PlayServicesApiClient#d}): its body. */
public final class PlayServicesCall {
  public final PlayServicesCallBody body;

  PlayServicesCall(PlayServicesCallBody body) {
    this.body = body;
  }

  /** A builder of a call. */
  public static PlayServicesCallBuilder a() {
    return new PlayServicesCallBuilder();
  }
}
