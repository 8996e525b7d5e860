/*
 * Returns, wrapped in an Optional, a PendingIntent to the in-call activity only while the state is
 * INCOMING_CALL; every other state, INCOMING_CALL_QUIET included, gives an empty Optional.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class IncomingCallIntentProducer extends AbstractProducer {
  private final tyk contextProvider;
  
  private final tyk incomingCallProvider;
  
  public IncomingCallIntentProducer(BindingProvider provider2, BindingProvider executorProvider, tyk contextProvider, tyk incomingCallProvider) {
    super(executorProvider, LogTags.forClass(IncomingCallIntentProducer.class), provider2);
    this.contextProvider = Producers.c(contextProvider);
    this.incomingCallProvider = Producers.c(incomingCallProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    // Index 0 is the Context and index 1 the state, the positions c reads.
    return Futures.allAsList(this.contextProvider.d(), this.incomingCallProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    Optional optional;
    List list = (List) input;
    Context context = (Context) list.get(0);
    if ((NotificationState) list.get(1) != NotificationState.INCOMING_CALL) {
      optional = Optional.empty();
    } else {
      // Request code 1 and a true last option to createIntent keep this PendingIntent distinct
      // from the one ContentIntentProducer builds with code 0.
      optional = Optional.of(PendingIntentFactory.getActivity(context, 1, InCallActivityIntents.createIntent(context, false, false, true), 67108864));
    } 
    return Futures.immediateFuture(optional);
  }
}
