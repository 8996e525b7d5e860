package unnamed;

/**
 * Stand-in for the RPC library's client stub base: the channel that calls go out on and the
 * options each call is made with. Subclasses add the service's methods and the with-builders.
 */
public abstract class AbstractStub {
  public final ChannelHandle channel;
  public final CallOptions callOptions;

  protected AbstractStub(ChannelHandle channel, CallOptions callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }

  /** A stub of the same kind on the channel, with the options. */
  public abstract AbstractStub a(ChannelHandle channel, CallOptions callOptions);

  public AbstractStub withDeadlineAfter(long duration, java.util.concurrent.TimeUnit unit) {
    return a(channel, callOptions.withDeadlineAfter(duration, unit));
  }

  public AbstractStub withOption(CallOptions.Key key, Object value) {
    return a(channel, callOptions.withOption(key, value));
  }

  /** A stub whose calls carry the option, keyed by its class. */
  public AbstractStub withOption(Object option) {
    return a(
        channel,
        callOptions.withOption(CallOptions.Key.createWithDefault(option.getClass().getName(), null), option));
  }

  /** A stub whose calls also pass through the interceptors (a list of them counts as many). */
  public AbstractStub withInterceptors(Object... interceptors) {
    java.util.List<ClientInterceptor> added = new java.util.ArrayList<>();
    for (Object interceptor : interceptors) {
      if (interceptor instanceof java.util.Collection) {
        for (Object each : (java.util.Collection<?>) interceptor) {
          added.add((ClientInterceptor) each);
        }
      } else if (interceptor instanceof ClientInterceptor[]) {
        java.util.Collections.addAll(added, (ClientInterceptor[]) interceptor);
      } else {
        added.add((ClientInterceptor) interceptor);
      }
    }
    return a(channel.withInterceptors(added), callOptions);
  }
}
