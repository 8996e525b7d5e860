/*
 * Starts a verified call lookup for the number carried in the call's optional message. b() waits
 * for the manager and the optional message, and c() delegates to lookupNumber only when a number
 * is present; otherwise it completes at once with an empty Optional.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Looks up the verified call info for the phone number of the incoming call. */
public final class PhoneNumberLookupProducer extends AbstractProducer {

  private final tyk lookupProvider;
  private final tyk phoneNumberProvider;

  public PhoneNumberLookupProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk lookupProvider,
      tyk phoneNumberProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PhoneNumberLookupProducer.class),
        featureProvider
    );
    this.lookupProvider = Producers.c(lookupProvider);
    this.phoneNumberProvider = Producers.c(phoneNumberProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.lookupProvider.d(), this.phoneNumberProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final VerifiedCallManager lookup = (VerifiedCallManager) combinerInput.get(0);
    final Optional optIntent = (Optional) combinerInput.get(1);
    if (optIntent.isPresent()) {
      final String intentNumber =
          ((ProtoMessage) optIntent.get()).label;
      // An absent message and an empty label both fall through to the empty result, so
      // lookupNumber never receives an empty string.
      if (!intentNumber.isEmpty()) {
        return lookup.lookupNumber(intentNumber);
      }
    }
    return Futures.immediateFuture(Optional.empty());
  }
}
