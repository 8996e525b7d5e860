package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Uses the business name as the call label when present, otherwise the fallback label.
 */
public final class CallLabelProducer extends ProducesMethodBase {
  private final InputProducer contactProvider;
  private final InputProducer fallbackLabelProvider;

  public CallLabelProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer contactProvider,
      InputProducer fallbackLabelProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(CallLabelProducer.class),
        featureProvider
    );
    this.contactProvider = ProducerFutures.nonCancellingView(contactProvider);
    this.fallbackLabelProvider = ProducerFutures.nonCancellingView(fallbackLabelProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    return Futures3.allAsList(this.contactProvider.get(), this.fallbackLabelProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final CallVerificationInfo contactInfo =
        (CallVerificationInfo) combinerInput.get(0);
    final Optional defaultLabel =
        (Optional) combinerInput.get(1);
    // The fallback Optional is passed through as it is, so the result can still be empty.
    final Optional callLabel =
        contactInfo.businessName.isPresent()
            ? Optional.of(
            (CharSequence) contactInfo.businessName.get())
            : defaultLabel;
    return Futures3.immediateFuture(callLabel);
  }
}
