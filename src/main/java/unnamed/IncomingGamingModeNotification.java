/*
 * Producer that decides whether to offer a gaming-mode answer notification for the incoming call.
 * It waits for a context, three boolean flags and the call state together. It then yields either a
 * built notification or an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.List;
import java.util.Optional;

public final class IncomingGamingModeNotification extends AbstractProducer {

  private final tyk contextProvider;
  private final tyk firstFlagProvider;
  private final tyk secondFlagProvider;
  private final tyk thirdFlagProvider;
  private final tyk callStateProvider;

  public IncomingGamingModeNotification(
      BindingProvider backendFuture,
      BindingProvider backgroundExecutor,
      tyk contextProvider,
      tyk aFlagProvider,
      tyk anotherFlagProvider,
      tyk yetAnotherFlagProvider,
      tyk callStateProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(IncomingGamingModeNotification.class),
        backendFuture);
    this.contextProvider = Producers.c(contextProvider);
    firstFlagProvider = Producers.c(aFlagProvider);
    secondFlagProvider = Producers.c(anotherFlagProvider);
    thirdFlagProvider = Producers.c(yetAnotherFlagProvider);
    this.callStateProvider = Producers.c(callStateProvider);
  }

  @Override
  protected ListenableFuture b() {
    // allAsList keeps its inputs in order, and c reads them back by index 0 to 4, so reordering
    // these calls would make the casts fail.
    return Futures.allAsList(
        contextProvider.d(),
        firstFlagProvider.d(),
        secondFlagProvider.d(),
        thirdFlagProvider.d(),
        callStateProvider.d());
  }

  @Override
  public ListenableFuture c(Object discardedValue) {
    List list = (List) discardedValue;
    Context context = (Context) list.get(0);
    boolean firstFlag = (Boolean) list.get(1);
    boolean secondFlag = (Boolean) list.get(2);
    boolean thirdFlag = (Boolean) list.get(3);
    CallState callState = (CallState) list.get(4);

    Optional notification;
    // A notification is produced only while the call is ringing, the first flag is true and the
    // second and third flags are false. Example: a ringing call with flags true, false, false gets
    // one, while the same flags with any other call state give Optional.empty.
    if (!secondFlag && callState == CallState.RINGING && !thirdFlag && firstFlag) {
      NotificationBuilder builder = NotificationBuilders.newBuilder();
      builder.setActionType(NotificationActionType.GAMING_MODE_ANSWER);
      builder.priority = 3;
      // The label, color and icon all come from resources of the supplied context.
      builder.setLabel(context.getString(2132018177));
      builder.setColor(Optional.of(context.getColor(2131100167)));
      builder.setIcon(Icon.createWithResource(context, 2131231164));
      notification = Optional.of(builder.build());
    } else {
      notification = Optional.empty();
    }
    // The decision is made synchronously, so the returned future is already complete.
    return Futures.immediateFuture(notification);
  }
}
