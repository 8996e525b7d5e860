package unnamed;

/**
 * Stand-in for the RPC library's call helpers. This build has no network transport for the
 * app's online services, so a unary call does not reach its server: it fails at once with
 * {@link ChannelHandle.UnavailableException}, as a call on a channel without connection does.
 */
public final class ClientCalls {
  private ClientCalls() {}

  public static ListenableFuture futureUnaryCall(ClientCall call, Object request) {
    if (request == null) {
      return Futures.immediateFailedFuture(new NullPointerException("request"));
    }
    return Futures.immediateFailedFuture(
        new ChannelHandle.UnavailableException(call.channel.target, call.method));
  }
}
