/*
 * Gathers the context, the audio state, the call state and the inhibitor set, and builds a
 * SpeakerButtonCallable from them. It returns, as a completed future, a ProducerFeature pairing
 * that callable with taskRunner's method reference. c() unpacks the List by position in the order
 * b() lists the four futures. The callable takes the inhibitors first even though they arrive
 * last.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SpeakerButtonProducer extends AbstractProducer {
  private final tyk contextProvider;

  /**
   * Stored as passed and not among b()'s inputs; it reaches ProducerFeature.create only as a
   * method reference.
   */
  private final BindingProvider taskRunner;
  private final tyk audioStateProvider;
  private final tyk callStateProvider;
  private final tyk inhibitorsProvider;

  public SpeakerButtonProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      BindingProvider taskRunner,
      tyk audioStateProvider,
      tyk callStateProvider,
      tyk inhibitorsProvider) {
    super(executor, LogTags.forClass(SpeakerButtonProducer.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.taskRunner = taskRunner;
    this.audioStateProvider = Producers.c(audioStateProvider);
    this.callStateProvider = Producers.c(callStateProvider);
    this.inhibitorsProvider = Producers.c(inhibitorsProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextProvider.d(), audioStateProvider.d(), callStateProvider.d(), inhibitorsProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    BindingProvider<Boolean> taskRunner = this.taskRunner;
    AudioModeProvider audioState = (AudioModeProvider)list.get(1);
    CallState callState = (CallState)list.get(2);
    ImmutableSet inhibitors = (ImmutableSet)list.get(3);
    SpeakerButtonCallable callable = new SpeakerButtonCallable(inhibitors, audioState, callState, context);
    return Futures.immediateFuture(
            ProducerFeature.create(taskRunner::a, callable));
  }
}
