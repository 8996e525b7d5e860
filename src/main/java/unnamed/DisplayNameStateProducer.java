package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import java.util.List;

/**
 * The call announcer's "should announce" node of the call graph: whether a ringing call is read
 * out, as ShouldAnnounceCallable decides from the call direction, Do Not Disturb (the interruption
 * filter), zen mode, TalkBack and the stored caller-name announcement switch. It reads the
 * executor, the display-name strings, the app's notification manager, the call direction, the
 * settings store, the caller status and the call registry; the announcement node reads it.
 */
public final class DisplayNameStateProducer extends AbstractProducer {
  private final tyk executorSource;
  private final tyk displayStrings;
  private final tyk accountSource;
  private final tyk directionSource;
  private final tyk phoneAccountSource;
  private final tyk callerStatus;
  private final tyk callRegistry;

  public DisplayNameStateProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk executorSource,
      tyk displayStrings,
      tyk accountSource,
      tyk directionSource,
      tyk phoneAccountSource,
      tyk callerStatus,
      tyk callRegistry) {
    super(monitorProvider, LogTags.forClass(DisplayNameStateProducer.class), executorProvider);
    this.executorSource = Producers.c(executorSource);
    this.displayStrings = Producers.c(displayStrings);
    this.accountSource = Producers.c(accountSource);
    this.directionSource = Producers.c(directionSource);
    this.phoneAccountSource = Producers.c(phoneAccountSource);
    this.callerStatus = Producers.c(callerStatus);
    this.callRegistry = Producers.c(callRegistry);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(executorSource.d(), displayStrings.d(), accountSource.d(), directionSource.d(), phoneAccountSource.d(), callerStatus.d(), callRegistry.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    ListeningExecutorService executor = (ListeningExecutorService) list.get(0);
    DialerNotificationManagerCompat notifications = (DialerNotificationManagerCompat) list.get(2);
    Context context = notifications.context;
    ListenableFuture direction = ((CallDirectionSource) list.get(3)).getDirectionFuture();
    ListenableFuture doNotDisturb = executor.submit(new InterruptionFilterCallable(notifications));
    // Zen mode as the platform stores it: 0 is off.
    ListenableFuture zenMode =
        Futures.immediateFuture(Settings.Global.getInt(context.getContentResolver(), "zen_mode", 0) != 0);
    ListenableFuture talkBack =
        Futures.immediateFuture(context.getSystemService(AccessibilityManager.class).isTouchExplorationEnabled());
    ListenableFuture setting = ((SettingsProtoStore) list.get(4)).readCallerIdAnnouncement();
    return Futures.whenAllComplete(direction, doNotDisturb, zenMode, talkBack, setting)
        .call(new ShouldAnnounceCallable(direction, doNotDisturb, zenMode, talkBack, setting), executor);
  }
}
