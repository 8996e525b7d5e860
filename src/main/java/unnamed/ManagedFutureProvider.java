package unnamed;

/**
 * Provides a {@link ServiceStub} on a channel built from the given configuration.
 */
public final class ManagedFutureProvider implements StubProvider {
  final Provider2 config;
  final ChannelContext context;
  final TimeSource clock;
  final FlagSetter executor;

  final RetryPolicy retryPolicy;

  public ManagedFutureProvider(
      Provider2 config,
      ChannelContext context,
      TimeSource clock,
      FlagSetter executor,
      RetryPolicy builder) {
    this.config = config;
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.retryPolicy = builder;
  }

  @Override
  public final AbstractServiceStub createFuture() {
    ChannelOptions policy = ChannelOptionsFactory.create();
    RpcChannel channel = ChannelFactory.createChannel(
        config,
        context,
        policy,
        clock,
        executor);
    return (ServiceStub) ((ServiceStub) Stubs.newStub(new ServiceStubFactory(), channel))
        .withRetryPolicy(this.retryPolicy);
  }
}
