package unnamed;

import java.util.List;
import java.util.Optional;

/** Looks up the verified call info for the phone number of the incoming call. */
public final class PhoneNumberLookupProducer extends ProducesMethodBase {

  private final InputProducer lookupProvider;
  private final InputProducer phoneNumberProvider;

  public PhoneNumberLookupProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer lookupProvider,
      InputProducer phoneNumberProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PhoneNumberLookupProducer.class),
        featureProvider
    );
    this.lookupProvider = ProducerFutures.nonCancellingView(lookupProvider);
    this.phoneNumberProvider = ProducerFutures.nonCancellingView(phoneNumberProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    return Futures3.allAsList(this.lookupProvider.get(), this.phoneNumberProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final VerifiedCallManager lookup = (VerifiedCallManager) combinerInput.get(0);
    final Optional optIntent = (Optional) combinerInput.get(1);
    // The manager is called only for a present, non-empty label. An absent number or an empty
    // label gives an empty Optional without any lookup.
    if (optIntent.isPresent()) {
      final String intentNumber =
          ((ProtoMessage) optIntent.get()).label;
      if (!intentNumber.isEmpty()) {
        // The manager's future is returned directly, so its failures reach the caller.
        return lookup.lookupNumber(intentNumber);
      }
    }
    return Futures3.immediateFuture(Optional.empty());
  }
}
