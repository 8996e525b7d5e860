package unnamed;

import android.os.Build;

import java.util.Optional;

public final class NotificationChannelProducer extends AbstractProducer {
  private final Provider stateProvider;
  
  public NotificationChannelProducer(Provider2 provider2, Provider2 executorProvider, Provider stateProvider) {
    super(executorProvider, LogTags.tagFor(NotificationChannelProducer.class), provider2);
    this.stateProvider = ProviderUtil.asProvider(stateProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return this.stateProvider.get();
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    NotificationState state = (NotificationState) input;
    Optional<String> optional;
    // Below API 26 no channel is chosen for any state.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationState notificationState = NotificationState.NONE;
      // Switches on declaration order, so reordering the NotificationState constants changes which
      // channel each state gets.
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
        // Ordinal 1 shares the ongoing-call channel with ordinal 3.
        case 1:
          optional = Optional.of("phone_ongoing_call");
          break;
      } 
    } else {
      optional = Optional.empty();
    } 
    return Futures3.immediateValue(optional);
  }
}
