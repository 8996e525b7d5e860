/*
 * Re-wraps a single provider's Optional value as an Optional of CharSequence, keeping an empty
 * Optional empty. b() returns the one provider future directly, so c() receives the Optional
 * itself rather than a List.
 */
package unnamed;

import java.util.Optional;

public final class OptionalTextProducer extends AbstractProducer {
  private final tyk optionalProvider;

  public OptionalTextProducer(BindingProvider backgroundExecutor, BindingProvider executor, tyk optionalProvider) {
    super(executor, LogTags.forClass(OptionalTextProducer.class), backgroundExecutor);
    this.optionalProvider = Producers.c(optionalProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return optionalProvider.d();
  }

  @Override
  public final ListenableFuture c(Object o) {
    Optional optionalText = (Optional)o;
    return Futures.immediateFuture(optionalText.isPresent()
            ? Optional.of((CharSequence) optionalText.get())
            : Optional.empty());
  }
}
