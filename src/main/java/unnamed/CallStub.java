package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the RPC stub of the verified call reporting service: the channel and options of
 * its calls, with the deadline, retry backoff and call context set on copies.
 */
public final class CallStub extends AbstractStub {
  static final CallOptions.Key INITIAL_BACKOFF = CallOptions.Key.createWithDefault("initial_backoff", null);
  static final CallOptions.Key MAX_BACKOFF = CallOptions.Key.createWithDefault("max_backoff", null);
  static final CallOptions.Key CONTEXT = CallOptions.Key.createWithDefault("call_context", null);

  public CallStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public CallStub a(ChannelHandle channel, CallOptions callOptions) {
    return new CallStub(channel, callOptions);
  }

  public CallStub withDeadlineAfter(long duration, TimeUnit unit) {
    return new CallStub(channel, callOptions.withDeadlineAfter(duration, unit));
  }

  /** Retries a failed call, waiting from the initial to the longest backoff between tries. */
  public CallStub withRetry(Object initialBackoff, Object maxBackoff) {
    return new CallStub(
        channel, callOptions.withOption(INITIAL_BACKOFF, initialBackoff).withOption(MAX_BACKOFF, maxBackoff));
  }

  /** Sends the context with every call. */
  public CallStub withContext(CallContext.Key key, CallContext value) {
    return new CallStub(channel, callOptions.withOption(CONTEXT, value));
  }
}
