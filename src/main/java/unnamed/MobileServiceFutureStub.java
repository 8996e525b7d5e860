package unnamed;

import java.util.Collections;

/**
 * Stand-in for the RPC library's generated future stub of the business calls mobile service. Its
 * calls can carry the service's timeouts and a header.
 */
public final class MobileServiceFutureStub extends PrimeTimeChannel {
  /** The call options that carry the per-call timeout and the overall deadline. */
  public static final CallOptions.Key TIMEOUT = CallOptions.Key.createWithDefault("timeout", null);
  public static final CallOptions.Key DEADLINE = CallOptions.Key.createWithDefault("deadline", null);

  public MobileServiceFutureStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public AbstractStub a(ChannelHandle channel, CallOptions callOptions) {
    return new MobileServiceFutureStub(channel, callOptions);
  }

  /** A stub whose calls carry the timeout and the deadline. */
  public MobileServiceFutureStub withTimeouts(TimeoutOptions timeout, TimeoutOptions deadline) {
    return (MobileServiceFutureStub)
        a(channel, callOptions.withOption(TIMEOUT, timeout).withOption(DEADLINE, deadline));
  }

  /** A stub whose calls carry the header. */
  public MobileServiceFutureStub withHeader(Metadata.Key key, Object value) {
    Metadata headers = new Metadata();
    headers.put(key, value);
    ClientInterceptor attach =
        call -> {
          call.addHeaders(headers);
          return call;
        };
    return (MobileServiceFutureStub)
        a(channel.withInterceptors(Collections.singletonList(attach)), callOptions);
  }
}
