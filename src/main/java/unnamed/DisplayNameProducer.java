package unnamed;

import java.util.List;

/** Uses the formatted call reason for incoming calls when present, else the default name. */
public final class DisplayNameProducer extends ProducesMethodBase {
  private final InputProducer contactProvider;
  private final InputProducer nameFormatterProvider;
  private final InputProducer callTypeProvider;
  private final InputProducer defaultLabelProvider;

  public DisplayNameProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer contactProvider,
      InputProducer nameFormatterProvider,
      InputProducer callTypeProvider,
      InputProducer defaultLabelProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(DisplayNameProducer.class),
        featureProvider
    );
    this.contactProvider = ProducerFutures.nonCancellingView(contactProvider);
    this.nameFormatterProvider = ProducerFutures.nonCancellingView(nameFormatterProvider);
    this.callTypeProvider = ProducerFutures.nonCancellingView(callTypeProvider);
    this.defaultLabelProvider = ProducerFutures.nonCancellingView(defaultLabelProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    // The order of this list sets the indexes read in produce: 0 call info, 1 string formatter, 2
    // call type, 3 default name.
    return Futures3.allAsList(
        this.contactProvider.get(),
        this.nameFormatterProvider.get(),
        this.callTypeProvider.get(),
        this.defaultLabelProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final CallVerificationInfo contactInfo =
        (CallVerificationInfo) combinerInput.get(0);
    final VerifiedCallStrings stringGenerator =
        (VerifiedCallStrings) combinerInput.get(1);
    final CallType callType = (CallType) combinerInput.get(2);
    final CharSequence defaultName = (CharSequence) combinerInput.get(3);
    // The call reason is used only when it is present and the call type is INCOMING_CALL or
    // INCOMING_CALL_QUIET. Every other type gets the default name even when a reason exists. The
    // reason must be a String.
    return Futures3.immediateFuture(
        contactInfo.callReason.isPresent()
                && (callType == CallType.INCOMING_CALL
                || callType == CallType.INCOMING_CALL_QUIET)
            ? stringGenerator.getFormattedString(
                (String) contactInfo.callReason.get())
            : defaultName);
  }
}
