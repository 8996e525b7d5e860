package unnamed;

/** The video calling app's answer to a reachability query: one entry per number. */
public final class ReachabilityResponse {
  public ReachabilityEntryProto[] entries = new ReachabilityEntryProto[0];
}
