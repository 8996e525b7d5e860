/*
 * Gathers the context, the other-call flag, the held-call flag and the call state, then wraps an
 * AnswerButtonCallable built from them, together with taskRunner, in a ProducerFeature. b() lists
 * the four input futures, and c() receives their values as a List and unpacks them by position.
 * The indices read in c() therefore follow the argument order in b(), and changing one means
 * changing the other.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AnswerButtonProducer extends AbstractProducer {
  private final tyk contextProvider;

  /**
   * Stored as given, unlike the providers passed through Producers.c, and it is not one of the
   * inputs listed in b().
   */
  private final BindingProvider taskRunner;
  private final tyk hasOtherCallProvider;
  private final tyk hasHeldCallProvider;
  private final tyk callStateProvider;

  public AnswerButtonProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      BindingProvider taskRunner,
      tyk hasOtherCallProvider,
      tyk hasHeldCallProvider,
      tyk callStateProvider) {
    super(executor, LogTags.forClass(AnswerButtonProducer.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.taskRunner = taskRunner;
    this.hasOtherCallProvider = Producers.c(hasOtherCallProvider);
    this.hasHeldCallProvider = Producers.c(hasHeldCallProvider);
    this.callStateProvider = Producers.c(callStateProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextProvider.d(), hasOtherCallProvider.d(), hasHeldCallProvider.d(), callStateProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Context context = (Context)list.get(0);
    BindingProvider<Boolean> taskRunner = this.taskRunner;
    boolean hasOtherCall = ((Boolean)list.get(1)).booleanValue();
    boolean hasHeldCall = ((Boolean)list.get(2)).booleanValue();
    CallState callState = (CallState)list.get(3);
    // The callable is not run here. It is handed, with the taskRunner::a reference, to
    // ProducerFeature.create, and that result is returned as an already completed future.
    return Futures.immediateFuture(ProducerFeature.create(taskRunner::a,
            new AnswerButtonCallable(hasOtherCall, hasHeldCall, callState, context)));
  }
}
