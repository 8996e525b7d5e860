package unnamed;

/** Stand-in for the RPC library's generated holder of the business calls mobile service's methods. */
public final class MobileServiceGrpc {
  /** The FetchBusinessData method, built on first use. */
  public static volatile MethodDescriptor fetchBusinessDataMethod;

  private MobileServiceGrpc() {}
}
