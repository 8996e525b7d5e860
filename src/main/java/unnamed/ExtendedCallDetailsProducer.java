/*
 * Collects the context, the call state, the incoming, video, spam, outgoing and voicemail flags,
 * the duration and a blocked flag. It returns CallDetailsFormatter.format's result for them as a
 * completed future. It mirrors CallDetailsProducer2, except that the blocked flag comes from its
 * own provider instead of being fixed to false. c() casts each List element to the type it
 * expects, so a provider yielding a different type causes a ClassCastException when c() runs.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ExtendedCallDetailsProducer extends AbstractProducer {
  private final tyk contextProvider;
  private final tyk callStateProvider;
  private final tyk isIncomingProvider;
  private final tyk isVideoProvider;
  private final tyk isSpamProvider;
  private final tyk isOutgoingProvider;
  private final tyk isVoicemailProvider;
  private final tyk durationProvider;
  /**
   * The input this class has beyond CallDetailsProducer2; it is wrapped by Producers.c like the
   * others.
   */
  private final tyk isBlockedProvider;

  public ExtendedCallDetailsProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      tyk callStateProvider,
      tyk isIncomingProvider,
      tyk isVideoProvider,
      tyk isSpamProvider,
      tyk isOutgoingProvider,
      tyk isVoicemailProvider,
      tyk durationProvider,
      tyk isBlockedProvider) {
    super(executor, LogTags.forClass(ExtendedCallDetailsProducer.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.callStateProvider = Producers.c(callStateProvider);
    this.isIncomingProvider = Producers.c(isIncomingProvider);
    this.isVideoProvider = Producers.c(isVideoProvider);
    this.isSpamProvider = Producers.c(isSpamProvider);
    this.isOutgoingProvider = Producers.c(isOutgoingProvider);
    this.isVoicemailProvider = Producers.c(isVoicemailProvider);
    this.durationProvider = Producers.c(durationProvider);
    this.isBlockedProvider = Producers.c(isBlockedProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // Nine futures in a fixed order. c() reads the resulting List purely by index, so moving an
    // entry here changes which value each index in c() receives.
    return Futures.allAsList(contextProvider.d(), callStateProvider.d(), isIncomingProvider.d(),
            isVideoProvider.d(), isSpamProvider.d(), isOutgoingProvider.d(),
            isVoicemailProvider.d(), durationProvider.d(), isBlockedProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    // Indices 0 to 6 follow the first seven entries listed in b().
    CallState callState = (CallState)list.get(1);
    boolean isIncoming = ((Boolean)list.get(2)).booleanValue();
    boolean isVideo = ((Boolean)list.get(3)).booleanValue();
    boolean isSpam = ((Boolean)list.get(4)).booleanValue();
    boolean isOutgoing = ((Boolean)list.get(5)).booleanValue();
    boolean isVoicemail = ((Boolean)list.get(6)).booleanValue();
    boolean isBlocked = ((Boolean)list.get(7)).booleanValue();
    int duration = ((Integer)list.get(8)).intValue();
    return Futures.immediateFuture(CallDetailsFormatter.format(context, callState,
            isIncoming, isVideo, isSpam, isOutgoing, isVoicemail, isBlocked, duration));
  }
}
