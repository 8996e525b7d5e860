package unnamed;

/**
 * Stand-in for the remote caller ID service. The service cannot be reached from this build, so
 * every lookup fails; callers then fall back to the device's own information.
 */
public class CallerIdService {
  public ListenableFuture fetch(ProtoMessage request) {
    return Futures.immediateFailedFuture(
        new java.io.IOException("UNAVAILABLE: the caller ID service cannot be reached"));
  }
}
