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

  /**
   * Starts a call whose server answers with a stream. The observer first gets the call, then,
   * as no transport reaches the server, the call's failure.
   */
  public static void asyncServerStreamingCall(ClientCall call, Object request, uyx observer) {
    observer.d(new uyp(call));
    observer.a(new ChannelHandle.UnavailableException(call.channel.target, call.method));
  }
}
