package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Formats call details like ExtendedCallDetailsProducer, but has no blocked input.
 */
public final class CallDetailsProducer2 extends AbstractProducer {
  private final tyk contextProvider;
  private final tyk callStateProvider;
  private final tyk isIncomingProvider;
  private final tyk isVideoProvider;
  private final tyk isSpamProvider;
  private final tyk isOutgoingProvider;
  private final tyk isVoicemailProvider;
  private final tyk durationProvider;

  public CallDetailsProducer2(
      uzm backgroundExecutor,
      uzm executor,
      tyk contextProvider,
      tyk callStateProvider,
      tyk isIncomingProvider,
      tyk isVideoProvider,
      tyk isSpamProvider,
      tyk isOutgoingProvider,
      tyk isVoicemailProvider,
      tyk durationProvider) {
    super(executor, LogTags.forClass(CallDetailsProducer2.class), backgroundExecutor);
    this.contextProvider = tzc.c(contextProvider);
    this.callStateProvider = tzc.c(callStateProvider);
    this.isIncomingProvider = tzc.c(isIncomingProvider);
    this.isVideoProvider = tzc.c(isVideoProvider);
    this.isSpamProvider = tzc.c(isSpamProvider);
    this.isOutgoingProvider = tzc.c(isOutgoingProvider);
    this.isVoicemailProvider = tzc.c(isVoicemailProvider);
    this.durationProvider = tzc.c(durationProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // This order fixes the indices c reads: 0 context, 1 state, 2 to 6 flags, 7 duration.
    return Futures.allAsList(contextProvider.d(), callStateProvider.d(), isIncomingProvider.d(),
            isVideoProvider.d(), isSpamProvider.d(), isOutgoingProvider.d(),
            isVoicemailProvider.d(), durationProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    CallState callState = (CallState)list.get(1);
    boolean isIncoming = ((Boolean)list.get(2)).booleanValue();
    boolean isVideo = ((Boolean)list.get(3)).booleanValue();
    boolean isSpam = ((Boolean)list.get(4)).booleanValue();
    boolean isOutgoing = ((Boolean)list.get(5)).booleanValue();
    boolean isVoicemail = ((Boolean)list.get(6)).booleanValue();
    // Duration must arrive as an Integer, or the cast throws.
    int duration = ((Integer)list.get(7)).intValue();
    // Always false here, so the formatter never sees a blocked call from this producer.
    boolean isBlocked = false;
    return Futures.immediateFuture(CallDetailsFormatter.format(context, callState,
            isIncoming, isVideo, isSpam, isOutgoing, isVoicemail, isBlocked, duration));
  }
}
