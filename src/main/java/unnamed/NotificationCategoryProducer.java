package unnamed;

import android.os.Build;

import java.util.Optional;

public final class NotificationCategoryProducer extends AbstractProducer {
  private final Provider stateProvider;
  
  public NotificationCategoryProducer(Provider2 provider2, Provider2 executorProvider, Provider stateProvider) {
    super(executorProvider, LogTags.tagFor(NotificationCategoryProducer.class), provider2);
    this.stateProvider = ProviderUtil.asProvider(stateProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return this.stateProvider.get();
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    NotificationState state = (NotificationState) input;
    Optional optional;
    // The audible incoming state always gets the "call" category. An ongoing call gets it only on
    // API 26 and above, and the quiet incoming state never does.
    if (state == NotificationState.INCOMING_CALL || (state == NotificationState.ONGOING_CALL && Build.VERSION.SDK_INT >= 26)) {
      optional = Optional.of("call");
    } else {
      optional = Optional.empty();
    } 
    return Futures3.immediateValue(optional);
  }
}
