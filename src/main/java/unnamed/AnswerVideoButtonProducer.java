/*
 * Collects the context, the other-call flag, the video flag and the call state, and packages an
 * AnswerVideoButtonCallable with taskRunner into a ProducerFeature. The positions read in c()
 * follow the order of the futures listed in b(): context, other-call, video, state.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AnswerVideoButtonProducer extends AbstractProducer {
  private final tyk contextProvider;

  /**
   * Kept as passed in and not listed among b()'s inputs; only its method reference reaches
   * ProducerFeature.create.
   */
  private final BindingProvider taskRunner;
  private final tyk hasOtherCallProvider;
  private final tyk isVideoCallProvider;
  private final tyk callStateProvider;

  public AnswerVideoButtonProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      BindingProvider taskRunner,
      tyk hasOtherCallProvider,
      tyk isVideoCallProvider,
      tyk callStateProvider) {
    super(executor, LogTags.forClass(AnswerVideoButtonProducer.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.taskRunner = taskRunner;
    this.hasOtherCallProvider = Producers.c(hasOtherCallProvider);
    this.isVideoCallProvider = Producers.c(isVideoCallProvider);
    this.callStateProvider = Producers.c(callStateProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextProvider.d(), hasOtherCallProvider.d(), isVideoCallProvider.d(), callStateProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    BindingProvider<Boolean> taskRunner = this.taskRunner;
    boolean hasOtherCall = ((Boolean)list.get(1)).booleanValue();
    // Index 2 is the video flag because isVideoCallProvider is third in b(). The callable's
    // constructor, however, takes this flag after the call state.
    boolean isVideoCall = ((Boolean)list.get(2)).booleanValue();
    CallState callState = (CallState)list.get(3);
    return Futures.immediateFuture(ProducerFeature.create(taskRunner::a,
            new AnswerVideoButtonCallable(hasOtherCall, callState, isVideoCall, context)));
  }
}
