package unnamed;

/** Stand-in for the RPC library's handle on a started streaming call: {@link #a} is the call. */
public final class StreamingCallHandle {
  public final ClientCall a;

  public StreamingCallHandle(ClientCall call) {
    this.a = call;
  }
}
