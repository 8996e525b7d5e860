/*
 * Stores a new optional notification model on the notifier, then either builds and posts the
 * foreground notification or starts the stop path. It shares the notifier's model, context,
 * executor, timerHelper and dataSource. With a model, it builds a main notification from the
 * model's fields, a reduced public version, and one broadcast action per model action aimed at
 * NotificationBroadcastReceiver_Receiver, then posts the result with startForeground. Without a
 * model, it waits on the active call's secondary state and lets NotificationStopper decide whether
 * to stop.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.telecom.InCallService;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.android.dialer.incall.statusbarnotification.ui.NotificationBroadcastReceiver_Receiver;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Builds and starts the status bar notification from the new model, or stops it when the model is
 * empty.
 */
final class StatusBarNotificationUpdater
    implements AsyncFunction {

  private final StatusBarNotifier notifier;

  public StatusBarNotificationUpdater(StatusBarNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public ListenableFuture apply(Object optionalState) {
    Optional newModel = (Optional) optionalState;
    // The shown event is logged only on the change from no model to a model, so successive updates
    // that keep a model log it once.
    if (!notifier.model.isPresent() && newModel.isPresent()) {
      notifier.notificationHelper.logEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_SHOWED);
    }
    // The model is replaced before building, so every later read of notifier.model in this method
    // sees the new value.
    notifier.model = newModel;
    Optional model = notifier.model;
    ListenableFuture notificationFuture;
    if (!model.isPresent()) {
      StatusBarNotifier notifier = this.notifier;
      // With no active call scope, the fallback is an already-completed false, which makes
      // NotificationStopper stop the notification; with a scope, its secondary state decides.
      Optional activeCallScope = notifier.dataSource.getGraph();
      Optional optional =
          activeCallScope.map(SecondaryStateFunction.INSTANCE);
      Object fallback = optional.orElse(Futures.immediateFuture(false));
      AsyncFunction async = new NotificationStopper(notifier);
      // NotificationStopper runs on the notifier's executor once the state future completes.
      notificationFuture = FutureTransforms.transformAsync((ListenableFuture)
              fallback, async,
          notifier.executor);
    } else {
      Notification.Builder builder = new Notification.Builder(notifier.context);
      // Ongoing keeps the user from dismissing the notification, and alert-once stops each rebuild
      // from sounding or vibrating again.
      builder.setOngoing(true);
      builder.setOnlyAlertOnce(true);
      builder.setSmallIcon(((NotificationModelPriority) notifier.model.get()).smallIcon);
      builder.setLargeIcon(((NotificationModelPriority) notifier.model.get()).icon.icon);
      builder.setPriority(((NotificationModelPriority) notifier.model.get()).priority);
      builder.setContentIntent(((NotificationModelPriority) notifier.model.get()).contentIntent);
      Consumer fullScreenIntentConsumer =
          new FullScreenIntentSetter(builder);
      ((NotificationModelPriority) notifier.model.get()).fullScreenIntent.ifPresent(fullScreenIntentConsumer);
      Consumer<String> categorySetter =
          builder::setCategory;
      ((NotificationModelPriority) notifier.model.get()).category.ifPresent(categorySetter);
      Consumer progressSetter =
          new NotificationProgressSetter(builder);
      ((NotificationModelPriority) notifier.model.get()).progress.ifPresent(progressSetter);
      // Notification.Builder.addPerson(Person) exists only from API 28.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Consumer<Person> personAdder = builder::addPerson;
        ((NotificationModelPriority) notifier.model.get()).persons.ifPresent(personAdder);
      }
      // This second builder becomes the public version shown on a secure lock screen, so it
      // carries only the small icon, timing, public title and color.
      Notification.Builder wearableBuilder = new Notification.Builder(notifier.context);
      wearableBuilder.setSmallIcon(((NotificationModelPriority) notifier.model.get()).smallIcon);
      notifier.applyTiming(wearableBuilder);
      Consumer<CharSequence> titleSetter =
          wearableBuilder::setContentTitle;
      ((NotificationModelPriority) notifier.model.get()).content.publicTitle.ifPresent(titleSetter);
      // NotificationColorSetter checks for API 26 itself, unlike the colorized setter further
      // down, which relies on its enclosing check.
      Consumer colorSetter =
          new NotificationColorSetter(wearableBuilder);
      ((NotificationModelPriority) notifier.model.get()).color.ifPresent(colorSetter);
      Notification wearableNotification = wearableBuilder.build();
      builder.setPublicVersion(wearableNotification);
      List actions = ((NotificationModelPriority) notifier.model.get()).actions;
      int length = actions.size();

      // Each model action becomes one Notification.Action whose broadcast carries the call ID and
      // the action's numeric value; NotificationActionReceiver reads these back to find the
      // listener.
      for (int i = 0; i < length; i = i + 1) {
        NotificationBuilders builders = (NotificationBuilders) actions.get(i);
        Icon icon = builders.icon;
        String label = builders.label;
        Optional optColor = builders.color;
        Spannable text = new SpannableString(label);
        // Coloring the label needs API 25 or later; otherwise the plain label is used.
        if (optColor.isPresent() && Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.N_MR1) {
          int color = (Integer) optColor.get();
          text.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
        }

        Context context = notifier.context;
        Intent intent = new Intent(context, NotificationBroadcastReceiver_Receiver.class);
        // Every PendingIntent uses request code 0, and intents that differ only in extras count as
        // equal. A distinct action per type, such as
        // com.android.dialer.incall.statusbarnotification.ui.X for a type named X, keeps the
        // buttons from sharing one PendingIntent.
        String intentAction = "com.android.dialer.incall.statusbarnotification.ui." +
            builders.type.name();
        intent.setAction(intentAction);
        intent.putExtra("com.android.dialer.incall.statusbarnotification.ui.CallId",
            ((NotificationModelPriority) notifier.model.get()).callId);
        intent.putExtra("com.android.dialer.incall.statusbarnotification.ui.ActionValue",
            builders.type.value);
        Context context2 = notifier.context;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // rebuilt notification carries the current call ID; the same flags go to makeExplicit.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent resultIntent = PendingIntent.getBroadcast(context2, 0,
            PendingIntentFactory.makeExplicit(intent, flags), flags);
        builder.addAction(new Notification.Action.Builder(icon, text,
            resultIntent).build());
      }

      CallerInfoFactory content = ((NotificationModelPriority) notifier.model.get()).content;
      Consumer<CharSequence> contentTitleSetter = builder::setContentTitle;
      content.title.ifPresent(contentTitleSetter);
      builder.setContentText(content.text);
      // The same timing helper that was applied to the public version is applied to the main
      // builder.
      notifier.applyTiming(builder);
      // setChannelId and setColorized exist only from API 26, so both are skipped on older
      // devices.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Consumer<String> channelSetter =
            builder::setChannelId;
        ((NotificationModelPriority) notifier.model.get()).channelId.ifPresent(channelSetter);
        Consumer colorizedSetter =
            new NotificationColorizedSetter(builder);
        ((NotificationModelPriority) notifier.model.get()).color.ifPresent(colorizedSetter);
      }

      Notification notification = builder.build();
      Optional inCallService = notifier.timerHelper.getService();
      boolean present = inCallService.isPresent();
      InCallService service;
      // Without a service, the built notification is dropped after a warning, and the returned
      // future still completes normally.
      if (!present) {
        Logger5 logger =
            StatusBarNotifier.LOG;
        LogBuilder atWarning = (LogBuilder) logger.atWarning();
        atWarning.withInjectedLogSite(
            "com/android/dialer/incall/statusbarnotification/ui/StatusBarNotifier",
            "startNotification", 223, "StatusBarNotifier.java");
        atWarning.log("inCallService is empty");
      } else {
        service = (InCallService) inCallService.get();
        // The id is always 1, so each rebuild replaces the same foreground notification instead of
        // adding another.
        service.startForeground(1, notification);
      }

      notificationFuture = ImmediateFuture.NULL;
    }

    return notificationFuture;
  }
}
