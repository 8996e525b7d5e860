package unnamed;

/**
 * Stand-in for the RPC library's observer of a call's responses: {@link #d} gets the call before
 * it starts, {@link #c} each response, then {@link #b} at the end or {@link #a} on failure.
 */
public interface ClientResponseObserver extends StreamObserver {
  void d(StreamingCallHandle call);
}
