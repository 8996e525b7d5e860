/*
 * Picks the display name for a verified call. b() gathers the call verification info, a string
 * formatter, the notification state and a default name, in that order, and c() reads them back by
 * the same indices. The formatted call reason replaces the default name only for incoming calls,
 * loud or quiet, that carry a reason.
 */
package unnamed;

import java.util.List;

/** Uses the formatted call reason for incoming calls when present, else the default name. */
public final class DisplayNameProducer extends AbstractProducer {
  private final tyk contactProvider;
  private final tyk nameFormatterProvider;
  private final tyk callTypeProvider;
  private final tyk defaultLabelProvider;

  public DisplayNameProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk contactProvider,
      tyk nameFormatterProvider,
      tyk callTypeProvider,
      tyk defaultLabelProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(DisplayNameProducer.class),
        featureProvider
    );
    this.contactProvider = Producers.c(contactProvider);
    this.nameFormatterProvider = Producers.c(nameFormatterProvider);
    this.callTypeProvider = Producers.c(callTypeProvider);
    this.defaultLabelProvider = Producers.c(defaultLabelProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        this.contactProvider.d(),
        this.nameFormatterProvider.d(),
        this.callTypeProvider.d(),
        this.defaultLabelProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final CallVerificationInfo contactInfo =
        (CallVerificationInfo) combinerInput.get(0);
    final VerifiedCallStrings stringGenerator =
        (VerifiedCallStrings) combinerInput.get(1);
    final NotificationState callType = (NotificationState) combinerInput.get(2);
    final CharSequence defaultName = (CharSequence) combinerInput.get(3);
    // Example: an INCOMING_CALL with a call reason returns the formatter's output for that reason;
    // any other notification state, or any state without a reason, returns defaultName.
    return Futures.immediateFuture(
        contactInfo.callReason.isPresent()
                && (callType == NotificationState.INCOMING_CALL
                || callType == NotificationState.INCOMING_CALL_QUIET)
            ? stringGenerator.getFormattedString(
                (String) contactInfo.callReason.get())
            : defaultName);
  }
}
