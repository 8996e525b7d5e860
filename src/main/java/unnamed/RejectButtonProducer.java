/*
 * Collects the context, the other-call flag and the call state. It then returns, as a completed
 * future, a ProducerFeature pairing taskRunner's method reference with a RejectButtonCallable
 * built from them. c() reads the List by position in b()'s order: context at 0, flag at 1, state
 * at 2.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RejectButtonProducer extends AbstractProducer {
  private final tyk contextProvider;

  /**
   * Stored unwrapped and absent from b(); it is used only for the method reference handed to
   * ProducerFeature.create.
   */
  private final BindingProvider taskRunner;
  private final tyk hasOtherCallProvider;
  private final tyk callStateProvider;

  public RejectButtonProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      BindingProvider taskRunner,
      tyk hasOtherCallProvider,
      tyk callStateProvider) {
    super(executor, LogTags.forClass(RejectButtonProducer.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.taskRunner = taskRunner;
    this.hasOtherCallProvider = Producers.c(hasOtherCallProvider);
    this.callStateProvider = Producers.c(callStateProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextProvider.d(), hasOtherCallProvider.d(), callStateProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    BindingProvider<Boolean> taskRunner = this.taskRunner;
    boolean hasOtherCall = ((Boolean)list.get(1)).booleanValue();
    CallState callState = (CallState)list.get(2);
    return Futures.immediateFuture(ProducerFeature.create(taskRunner::a, new RejectButtonCallable(hasOtherCall, callState, context)));
  }
}
