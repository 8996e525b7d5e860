package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the RPC library's generated stubs of the business calls mobile service: the stub
 * kinds share these with-builders, which keep the stub's own kind.
 */
public abstract class PrimeTimeChannel extends AbstractServiceStub {
  protected PrimeTimeChannel(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public PrimeTimeChannel withDeadlineAfter(long duration, TimeUnit unit) {
    return (PrimeTimeChannel) super.withDeadlineAfter(duration, unit);
  }

  @Override
  public PrimeTimeChannel withOption(CallOptions.Key key, Object value) {
    return (PrimeTimeChannel) super.withOption(key, value);
  }

  @Override
  public PrimeTimeChannel withInterceptors(Object... interceptors) {
    return (PrimeTimeChannel) super.withInterceptors(interceptors);
  }
}
