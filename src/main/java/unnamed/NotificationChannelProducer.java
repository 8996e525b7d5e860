/*
 * Chooses a notification channel id from the state, but only on API 26 or later, where
 * notification channels exist; below that the result is always empty.
 */
package unnamed;

import android.os.Build;

import java.util.Optional;

public final class NotificationChannelProducer extends AbstractProducer {
  private final tyk stateProvider;
  
  public NotificationChannelProducer(BindingProvider provider2, BindingProvider executorProvider, tyk stateProvider) {
    super(executorProvider, LogTags.forClass(NotificationChannelProducer.class), provider2);
    this.stateProvider = Producers.c(stateProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return this.stateProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    NotificationState state = (NotificationState) input;
    Optional<String> optional;
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationState notificationState = NotificationState.NONE;
      // The switch goes by the enum's ordinal: ordinals 1 and 3 both give the ongoing call
      // channel, 2 the incoming call channel, and any other ordinal, 0 included, an empty
      // Optional. Reordering the NotificationState constants changes this mapping.
      switch (state.ordinal()) {
        default:
          optional = Optional.empty();
          break;
        case 3:
          optional = Optional.of("phone_ongoing_call");
          break;
        case 2:
          optional = Optional.of("phone_incoming_call");
          break;
        case 1:
          optional = Optional.of("phone_ongoing_call");
          break;
      } 
    } else {
      optional = Optional.empty();
    } 
    return Futures.immediateFuture(optional);
  }
}
