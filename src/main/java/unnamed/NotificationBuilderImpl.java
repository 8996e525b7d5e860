/*
 * Copies a compat builder's stored Notification fields and its own content fields into a new
 * platform Notification.Builder for the builder's context and channel. All the work happens in the
 * constructor, and the result is exposed through notificationBuilder. Flag bits become booleans,
 * and the vibration pattern, extras, people and actions are copied only when present.
 * applyGroupAlert is separate: it works on an already built Notification and mutes it in place.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Turns a {@link CompatNotificationBuilder}'s fields into a platform notification builder, which
 * a style then adds to before the notification is built.
 */
public final class NotificationBuilderImpl implements BuilderAccessor {
  public final CompatNotificationBuilder builder;
  /**
   * Assigned once, at the end of the constructor, after every action has been added.
   */
  public final Notification.Builder notificationBuilder;
  /**
   * Which notifications of a group stay silent: 0 none, 1 the children, 2 the summary. The compat
   * builder has no setting for it, so every notification may alert.
   */
  public final int group;

  public NotificationBuilderImpl(CompatNotificationBuilder builder) {
    this.builder = builder;
    this.group = 0;
    Notification notification = builder.notification;
    Notification.Builder platform = new Notification.Builder(builder.context, builder.channelId);
    // Each flag bit is tested on its own, so flags FLAG_ONGOING_EVENT | FLAG_AUTO_CANCEL give
    // setOngoing(true), setOnlyAlertOnce(false) and setAutoCancel(true).
    platform
        .setWhen(notification.when)
        .setSmallIcon(notification.icon, notification.iconLevel)
        .setTicker(notification.tickerText)
        .setDeleteIntent(notification.deleteIntent)
        .setDefaults(notification.defaults)
        .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
        .setContentTitle(builder.contentTitle)
        .setContentText(builder.contentText)
        .setContentInfo(builder.contentInfo)
        .setContentIntent(builder.contentIntent)
        .setLargeIcon(builder.largeIcon)
        .setNumber(builder.number)
        .setProgress(builder.progressMax, builder.progress, builder.progressIndeterminate)
        .setShowWhen(builder.showWhen)
        .setLocalOnly(builder.localOnly)
        .setGroup(builder.groupKey)
        .setGroupSummary(builder.groupSummary)
        .setCategory(builder.category)
        .setColor(builder.color)
        .setVisibility(builder.visibility)
        .setPriority(builder.priority)
        .setBadgeIconType(builder.badgeIcon);
    // A null pattern is skipped, so setVibrate is only called when a pattern exists.
    if (notification.vibrate != null) {
      platform.setVibrate(notification.vibrate);
    }
    if (builder.extras != null) {
      platform.addExtras(builder.extras);
    }
    // Each person must be a String, and each action below must be a NotificationAction; any other
    // element fails its cast with ClassCastException.
    for (Object person : builder.persons) {
      platform.addPerson((String) person);
    }
    for (Object item : builder.actions) {
      NotificationAction action = (NotificationAction) item;
      // A resource id of 0 means the action gets a null icon.
      Icon icon =
          action.iconResId != 0
              ? Icon.createWithResource(builder.context, action.iconResId)
              : null;
      Notification.Action.Builder actionBuilder =
          new Notification.Action.Builder(icon, action.title, action.actionIntent);
      if (action.extras != null) {
        actionBuilder.addExtras(action.extras);
      }
      platform.addAction(actionBuilder.build());
    }
    this.notificationBuilder = platform;
  }

  /** Silences a notification that its group's alert setting keeps quiet. */
  public static void applyGroupAlert(Notification notification) {
    notification.sound = null;
    notification.vibrate = null;
    // Only the sound and vibrate bits are cleared, so defaults of DEFAULT_SOUND | DEFAULT_VIBRATE
    // | DEFAULT_LIGHTS (7) become DEFAULT_LIGHTS (4).
    notification.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
  }
}
