/*
 * Turns the call direction from a single dependency into a Boolean: b() returns the provider's
 * future, and c() completes at once with whether that direction equals CallDirection.INCOMING.
 */
package unnamed;

/** Produces a boolean indicating if the call is an incoming call. */
public final class IsIncomingCallProducer extends AbstractProducer {
  final private tyk callDirectionProvider;

  public IsIncomingCallProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk callDirectionProvider) {
    super(executor, LogTags.forClass(IsIncomingCallProducer.class), uiFactory);
    this.callDirectionProvider = Producers.c(callDirectionProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return callDirectionProvider.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    // This is a reference comparison against the enum constant, so any other direction, including
    // null, yields false rather than throwing.
    return Futures.immediateFuture(((CallDirection) input)
        == CallDirection.INCOMING);
  }
}
