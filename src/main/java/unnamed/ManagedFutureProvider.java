/*
 * Each createFuture call builds a new channel from the stored configuration, context, clock and
 * executor, using newly created channel options. It creates a ServiceStub on that channel through
 * ServiceStubFactory and applies the stored retry policy.
 */
package unnamed;

/**
 * Provides a {@link ServiceStub} on a channel built from the given configuration.
 */
public final class ManagedFutureProvider implements StubProvider {
  final BindingProvider config;
  final ChannelContext context;
  final TimeSource clock;
  final Maybe executor;

  final RetryPolicy retryPolicy;

  public ManagedFutureProvider(
      BindingProvider config,
      ChannelContext context,
      TimeSource clock,
      Maybe executor,
      RetryPolicy builder) {
    this.config = config;
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.retryPolicy = builder;
  }

  @Override
  public final AbstractStub createFuture() {
    // Options are created per call, so stubs share no channel options.
    ChannelOptions policy = ChannelOptionsFactory.create();
    ChannelHandle channel = ChannelFactory.createChannel(
        config,
        context,
        policy,
        clock,
        executor);
    return (ServiceStub) ((ServiceStub) AbstractServiceStub.b(new ServiceStubFactory(), channel))
        .withRetryPolicy(this.retryPolicy);
  }
}
