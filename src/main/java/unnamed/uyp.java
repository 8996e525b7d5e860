package unnamed;

/** Stand-in for the RPC library's handle on a started streaming call: {@link #a} is the call. */
public final class uyp {
  public final ClientCall a;

  public uyp(ClientCall call) {
    this.a = call;
  }
}
