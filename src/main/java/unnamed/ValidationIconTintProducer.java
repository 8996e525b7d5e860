/*
 * Produces the validation icon tint Optional from an Optional ValidationStatusOverride, returned
 * as an already-completed future.
 */
package unnamed;

import java.util.Optional;

public final class ValidationIconTintProducer extends AbstractProducer {

  private final tyk callInfoProvider;

  public ValidationIconTintProducer(
      BindingProvider futureStagesEntryPoint,
      BindingProvider backgroundExecutor,
      tyk callInfoProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(ValidationIconTintProducer.class),
        futureStagesEntryPoint);

    this.callInfoProvider = Producers.c(callInfoProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // b supplies the input future from the call info provider, and c receives its value as an
    // Optional.
    return callInfoProvider.d();
  }

  @Override
  public final ListenableFuture c(Object inputObject) {
    final Optional input = (Optional) inputObject;
    // With no override the result is empty. Otherwise the override's tint Optional is returned as
    // it stands, which may itself be empty.
    return Futures.immediateFuture(
        input.isPresent()
            ? ((ValidationStatusOverride) input.get()).validationIconTintColor
            : Optional.empty());
  }
}
