/*
 * Offers the RTT chat screen to the in-call screen host: c takes the value that b's future
 * resolves to, reads it as a Boolean, and answers at once with a gated feature.
 */
package unnamed;

import java.util.Optional;

/**
 * Offers the RTT chat screen to the in-call screen host while RTT is active on the call.
 */
public final class ContentStateProducer extends AbstractProducer {
  private final BindingProvider enabledProvider;
  private final tyk rttActive;

  public ContentStateProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      BindingProvider enabledProvider,
      tyk rttActive) {
    super(monitorProvider, LogTags.forClass(ContentStateProducer.class), executorProvider);
    this.enabledProvider = enabledProvider;
    this.rttActive = Producers.c(rttActive);
  }

  @Override
  protected final ListenableFuture b() {
    return rttActive.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    boolean active = (Boolean) input;
    // The gate reads the binding on every check, so it follows later changes, while the screen
    // choice stays fixed from this input.
    BindingProvider gate = this.enabledProvider;
    return Futures.immediateFuture(
        ProducerFeature.create(
            () -> (Boolean) gate.a(),
            () -> active ? Optional.of(InCallScreenType.RTT_CHAT_SCREEN) : Optional.empty()));
  }
}
