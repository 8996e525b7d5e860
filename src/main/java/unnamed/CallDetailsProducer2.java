/*
 * Collects the call's context, state, direction, video, spam and voicemail flags and its duration,
 * passes them to CallDetailsFormatter.format, and returns that result as an already completed
 * future. b() lists eight input futures, and c() reads them back by position in the same order,
 * with the duration as an Integer at index 7. Unlike ExtendedCallDetailsProducer, there is no
 * blocked flag among the inputs, so the blocked argument is always false.
 */
package unnamed;

import android.content.Context;

import java.util.List;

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
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      tyk callStateProvider,
      tyk isIncomingProvider,
      tyk isVideoProvider,
      tyk isSpamProvider,
      tyk isOutgoingProvider,
      tyk isVoicemailProvider,
      tyk durationProvider) {
    super(executor, LogTags.forClass(CallDetailsProducer2.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.callStateProvider = Producers.c(callStateProvider);
    this.isIncomingProvider = Producers.c(isIncomingProvider);
    this.isVideoProvider = Producers.c(isVideoProvider);
    this.isSpamProvider = Producers.c(isSpamProvider);
    this.isOutgoingProvider = Producers.c(isOutgoingProvider);
    this.isVoicemailProvider = Producers.c(isVoicemailProvider);
    this.durationProvider = Producers.c(durationProvider);
  }

  @Override
  protected final ListenableFuture b() {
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
    // The cast throws ClassCastException if the duration provider yields anything other than an
    // Integer.
    int duration = ((Integer)list.get(7)).intValue();
    // Fixed to false because blocked status is not among the inputs gathered in b().
    boolean isBlocked = false;
    return Futures.immediateFuture(CallDetailsFormatter.format(context, callState,
            isIncoming, isVideo, isSpam, isOutgoing, isVoicemail, isBlocked, duration));
  }
}
