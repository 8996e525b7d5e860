package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Unpacks context, audio state, call state and inhibitors for SpeakerButtonCallable.
 */
public final class SpeakerButtonProducer extends tyu {
  private final tyk contextProvider;

  private final uzm taskRunner;
  private final tyk audioStateProvider;
  private final tyk callStateProvider;
  private final tyk inhibitorsProvider;

  public SpeakerButtonProducer(
      uzm backgroundExecutor,
      uzm executor,
      tyk contextProvider,
      uzm taskRunner,
      tyk audioStateProvider,
      tyk callStateProvider,
      tyk inhibitorsProvider) {
    super(executor, tzj.a(SpeakerButtonProducer.class), backgroundExecutor);
    this.contextProvider = tzc.c(contextProvider);
    this.taskRunner = taskRunner;
    this.audioStateProvider = tzc.c(audioStateProvider);
    this.callStateProvider = tzc.c(callStateProvider);
    this.inhibitorsProvider = tzc.c(inhibitorsProvider);
  }

  @Override
  protected final sss b() {
    // This order fixes the indices c reads: 0 context, 1 audio state, 2 call state, 3 inhibitors.
    return ssn.k(contextProvider.d(), audioStateProvider.d(), callStateProvider.d(), inhibitorsProvider.d());
  }

  @Override
  public final sss c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    uzm taskRunner = this.taskRunner;
    AudioModeProvider audioState = (AudioModeProvider)list.get(1);
    CallState callState = (CallState)list.get(2);
    scu inhibitors = (scu)list.get(3);
    SpeakerButtonCallable callable = new SpeakerButtonCallable(inhibitors, audioState, callState, context);
    return ssn.c(
            ProducerFeature.create(taskRunner::a, callable));
  }
}
