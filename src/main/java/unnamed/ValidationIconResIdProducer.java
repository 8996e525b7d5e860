package unnamed;

import java.util.Optional;

/**
 * Publishes the override's icon resource id, or an empty Optional when no ValidationStatusOverride
 * is present.
 */
public final class ValidationIconResIdProducer extends AbstractProducer {

  private final Provider callInfoProvider;

  public ValidationIconResIdProducer(
      InstanceProvider futureStagesEntryPoint,
      InstanceProvider backgroundExecutor,
      Provider callInfoProvider) {
    super(
        backgroundExecutor,
        LogTags.of(ValidationIconResIdProducer.class),
        futureStagesEntryPoint);

    this.callInfoProvider = ProviderUtil.wrap(callInfoProvider);
  }

  @Override
  protected final ListenableFuture createInputFuture() {
    return callInfoProvider.get();
  }

  @Override
  public final ListenableFuture produce(Object inputObject) {
    final Optional input = (Optional) inputObject;
    // When an override is present, its own Optional is returned as is, so it may still be empty.
    return FutureUtils.immediateFuture(
        input.isPresent()
            ? ((ValidationStatusOverride) input.get()).validationIconResId
            : Optional.empty());
  }
}
