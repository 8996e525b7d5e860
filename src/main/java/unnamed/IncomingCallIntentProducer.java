package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

/**
 * Builds the full-screen intent. Only the audible incoming state gets one; every other state,
 * including the quiet incoming state, gives empty.
 */
public final class IncomingCallIntentProducer extends AbstractProducer {
  private final Provider contextProvider;
  
  private final Provider incomingCallProvider;
  
  public IncomingCallIntentProducer(Provider2 provider2, Provider2 executorProvider, Provider contextProvider, Provider incomingCallProvider) {
    super(executorProvider, LogTags.tagFor(IncomingCallIntentProducer.class), provider2);
    this.contextProvider = ProviderUtil.asProvider(contextProvider);
    this.incomingCallProvider = ProviderUtil.asProvider(incomingCallProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return Futures3.allOf(this.contextProvider.get(), this.incomingCallProvider.get());
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    Optional optional;
    List list = (List) input;
    Context context = (Context) list.get(0);
    if ((NotificationState) list.get(1) != NotificationState.INCOMING_CALL) {
      optional = Optional.empty();
    } else {
      // Request code 1 keeps this PendingIntent apart from the content intent, which uses 0.
      optional = Optional.of(PendingIntentFactory.getActivity(context, 1, InCallActivityIntents.createIntent(context, false, false, true), 67108864));
    } 
    return Futures3.immediateValue(optional);
  }
}
