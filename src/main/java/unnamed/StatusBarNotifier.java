/*
 * Refreshes the call's status bar notification when the graph updates. onUpdate() sets started and
 * launches one asynchronous chain on executor: the graph's primary-state future, then
 * StatusBarNotificationUpdater, then StatusUpdateCallback, each given this instance. A call that
 * arrives while started is already true only sets pendingRefresh. applyTiming() copies the model's
 * timing into a Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Updates the status bar notification for the associated call. */
public final class StatusBarNotifier implements UpdateListener {

  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/statusbarnotification/ui/StatusBarNotifier");

  public final Context context;
  public final InCallGraphHolder dataSource;
  public final ListeningExecutorService executor;
  public final ContactEventLogger notificationHelper;
  public final InCallServiceHolder timerHelper;

  final AtomicInteger counter = new AtomicInteger(0);
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
  /**
   * Starts empty; applyTiming requires it to be present, because Optional.get() throws
   * NoSuchElementException otherwise.
   */
  public Optional<NotificationModelPriority> model = Optional.empty();

  public StatusBarNotifier(
      Context context,
      InCallGraphHolder service,
      ListeningExecutorService executor,
      ContactEventLogger notificationHelper,
      InCallServiceHolder timerHelper) {
    this.context = context;
    this.dataSource = service;
    this.executor = executor;
    this.notificationHelper = notificationHelper;
    this.timerHelper = timerHelper;
  }

  /** A function that will obtain the state model for this notification's associated call. */
  @Override
  public void onUpdate() {
    // If an update is already running, only mark that another one is pending.
    if (started.getAndSet(true))
      pendingRefresh.set(true);
    else
      FutureTransforms.addCallback(
          FutureTransforms.transformAsync(
              (ListenableFuture) dataSource
                  .getGraph()
                  .map(PrimaryStateFunction.INSTANCE)
                  .orElse(Futures.immediateFuture(Optional.empty())),
              new StatusBarNotificationUpdater(this),
              executor),
          new StatusUpdateCallback(this),
          executor);
  }

  public void applyTiming(Notification.Builder builder) {
    final NotificationWhen modelTiming = model.get().timing;

    // setWhen takes a time in milliseconds; with setUsesChronometer(true), the notification shows
    // elapsed time counting from it instead of a fixed timestamp.
    builder.setWhen(modelTiming.when);
    builder.setUsesChronometer(modelTiming.usesChronometer);
  }
}
