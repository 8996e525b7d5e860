package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Builds the verified-call caller info from the contact number, a display name and a fallback
 * label.
 */
public final class VerifiedCallDetailsBuilder extends ProducesMethodBase {

  private final InputProducer phoneNumberProvider;
  private final InputProducer displayNameProvider;
  private final InputProducer fallbackNameProvider;

  public VerifiedCallDetailsBuilder(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer phoneNumberProvider,
      InputProducer displayNameProvider,
      InputProducer fallbackNameProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerifiedCallDetailsBuilder.class),
        featureProvider
    );
    this.phoneNumberProvider = ProducerFutures.nonCancellingView(phoneNumberProvider);
    this.displayNameProvider = ProducerFutures.nonCancellingView(displayNameProvider);
    this.fallbackNameProvider = ProducerFutures.nonCancellingView(fallbackNameProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    return Futures3.allAsList(
        this.phoneNumberProvider.get(),
        this.displayNameProvider.get(),
        this.fallbackNameProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final Optional optContactNumber =
        (Optional) combinerInput.get(0);
    final CharSequence callerLabel = (CharSequence) combinerInput.get(1);
    final CharSequence fallbackLabel = (CharSequence) combinerInput.get(2);

    final CallerInfoBuilder callerInfo = CallerInfoFactory.builder();
    callerInfo.setType(CallerInfoType.VERIFIED_CALL);
    // orElse evaluates its argument every time, so the fallback label must be non-null even when a
    // number is present. For example, an empty number with fallback "Unknown" gives the title
    // "Unknown".
    callerInfo.setTitle(
        Optional.of(
            (CharSequence)
                optContactNumber.orElse(fallbackLabel.toString())));
    // This is the same Optional as the title's source, so the business name is empty exactly when
    // the title came from the fallback.
    callerInfo.setBusinessName(optContactNumber);
    callerInfo.setSubtitle(callerLabel);

    return Futures3.immediateFuture(callerInfo.build());
  }
}
