package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ContentIntentProducer extends AbstractProducer {
  private final Provider contextProvider;
  
  public ContentIntentProducer(Provider2 provider2, Provider2 executorProvider, Provider contextProvider) {
    super(executorProvider, LogTags.tagFor(ContentIntentProducer.class), provider2);
    this.contextProvider = ProviderUtil.asProvider(contextProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return this.contextProvider.get();
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    Context context = (Context) input;
    // All three options are false; the incoming-call intent sets the last one.
    Intent intent = InCallActivityIntents.createIntent(context, false, false, false);
    // 67108864 is PendingIntent.FLAG_IMMUTABLE. Request code 0 keeps this intent apart from the
    // incoming-call one.
    PendingIntent pendingIntent = PendingIntentFactory.getActivity(context, 0, intent, 67108864);
    return Futures3.immediateValue(pendingIntent);
  }
}
