/*
 * Builds the PendingIntent that opens the in-call activity from the Context, using request code 0
 * and an intent created with all three options false.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ContentIntentProducer extends AbstractProducer {
  private final tyk contextProvider;
  
  public ContentIntentProducer(BindingProvider provider2, BindingProvider executorProvider, tyk contextProvider) {
    super(executorProvider, LogTags.forClass(ContentIntentProducer.class), provider2);
    this.contextProvider = Producers.c(contextProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return this.contextProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    Context context = (Context) input;
    Intent intent = InCallActivityIntents.createIntent(context, false, false, false);
    // Request code 0 differs from the 1 that IncomingCallIntentProducer uses, so the system keeps
    // the two PendingIntents separate rather than matching one to the other.
    PendingIntent pendingIntent = PendingIntentFactory.getActivity(context, 0, intent, 67108864);
    return Futures.immediateFuture(pendingIntent);
  }
}
