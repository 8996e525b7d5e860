/*
 * Builds the caller info shown for a verified call. b() waits for the optional contact number, the
 * caller label and a fallback label, in that order, and c() fills a CallerInfoBuilder of type
 * VERIFIED_CALL with them and returns the built result as a completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class VerifiedCallDetailsBuilder extends AbstractProducer {

  private final tyk phoneNumberProvider;
  private final tyk displayNameProvider;
  private final tyk fallbackNameProvider;

  public VerifiedCallDetailsBuilder(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk phoneNumberProvider,
      tyk displayNameProvider,
      tyk fallbackNameProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerifiedCallDetailsBuilder.class),
        featureProvider
    );
    this.phoneNumberProvider = Producers.c(phoneNumberProvider);
    this.displayNameProvider = Producers.c(displayNameProvider);
    this.fallbackNameProvider = Producers.c(fallbackNameProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        this.phoneNumberProvider.d(),
        this.displayNameProvider.d(),
        this.fallbackNameProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final Optional optContactNumber =
        (Optional) combinerInput.get(0);
    final CharSequence callerLabel = (CharSequence) combinerInput.get(1);
    final CharSequence fallbackLabel = (CharSequence) combinerInput.get(2);

    final CallerInfoBuilder callerInfo = CallerInfoFactory.newBuilder();
    callerInfo.setType(CallerInfoType.VERIFIED_CALL);
    // Example: an empty number makes the primary text the fallback label as a String; a present
    // number is used as is and cast to CharSequence, so its value must be one.
    callerInfo.setPrimaryText(
        Optional.of(
            (CharSequence)
                optContactNumber.orElse(fallbackLabel.toString())));
    // The name gets the raw Optional, so it stays empty when only the fallback filled the primary
    // text.
    callerInfo.setName(optContactNumber);
    callerInfo.setSecondaryText(callerLabel);

    return Futures.immediateFuture(callerInfo.build());
  }
}
