package unnamed;

/** Options of one remote call; the defaults are used. */
public final class RpcOptions {
  public RpcOptions() {}
}
