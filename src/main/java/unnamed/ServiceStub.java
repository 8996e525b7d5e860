package unnamed;

/**
 * Stand-in for a service's RPC stub whose calls are retried by a policy: the policy rides along
 * in the call options.
 */
public final class ServiceStub extends AbstractServiceStub {
  static final CallOptions.Key RETRY_POLICY = CallOptions.Key.createWithDefault("retry_policy", null);

  public ServiceStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractStub a(ChannelHandle channel, CallOptions callOptions) {
    return new ServiceStub(channel, callOptions);
  }

  public ServiceStub withRetryPolicy(RetryPolicy policy) {
    return new ServiceStub(channel, callOptions.withOption(RETRY_POLICY, policy));
  }
}
