/*
 * Chooses the notification category: "call" for INCOMING_CALL at any API level, and for
 * ONGOING_CALL only on API 26 or later; every other case, INCOMING_CALL_QUIET included, gives an
 * empty Optional.
 */
package unnamed;

import android.os.Build;

import java.util.Optional;

public final class NotificationCategoryProducer extends AbstractProducer {
  private final tyk stateProvider;
  
  public NotificationCategoryProducer(BindingProvider provider2, BindingProvider executorProvider, tyk stateProvider) {
    super(executorProvider, LogTags.forClass(NotificationCategoryProducer.class), provider2);
    this.stateProvider = Producers.c(stateProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return this.stateProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    NotificationState state = (NotificationState) input;
    Optional optional;
    // Example: ONGOING_CALL on API 25 fails the second test and yields an empty Optional.
    if (state == NotificationState.INCOMING_CALL || (state == NotificationState.ONGOING_CALL && Build.VERSION.SDK_INT >= 26)) {
      optional = Optional.of("call");
    } else {
      optional = Optional.empty();
    } 
    return Futures.immediateFuture(optional);
  }
}
