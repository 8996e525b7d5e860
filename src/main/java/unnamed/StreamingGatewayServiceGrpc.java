package unnamed;

/** The streaming gateway service's method descriptor, made once on first use by the caller. */
public final class StreamingGatewayServiceGrpc {
  public static volatile MethodDescriptor streamingGatewayMethod;

  private StreamingGatewayServiceGrpc() {}
}
