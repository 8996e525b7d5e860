/*
 * Holds one call's notification content as final fields that the constructor sets once, with no
 * setters; callers read the fields directly. No equals or hashCode is defined, so two models
 * compare by identity.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.List;
import java.util.Optional;

/**
 * What the in-call status bar notification shows for one call. Several modules may offer a model;
 * {@link #type} ranks them (the lowest wins) and no two may share it.
 */
public final class NotificationModelPriority {
  public final NotificationPriority type;
  public final String callId;
  public final List actions;
  public final CallerInfoFactory content;
  public final NotificationIcon icon;
  public final int smallIcon;
  /**
   * The connect time to show, and whether it counts up as a chronometer.
   */
  public final NotificationWhen timing;
  public final Optional channelId;
  public final Optional color;
  /** The platform notification priority. */
  public final int priority;
  public final Optional persons;
  public final Optional category;
  public final PendingIntent contentIntent;
  public final Optional fullScreenIntent;
  public final Optional progress;

  /**
   * Each argument is stored as given, with no null or range checks, so an Optional parameter
   * passed as null stays null.
   */
  public NotificationModelPriority(
      NotificationPriority type,
      String callId,
      List actions,
      CallerInfoFactory content,
      NotificationIcon icon,
      int smallIcon,
      NotificationWhen timing,
      Optional channelId,
      Optional color,
      int priority,
      Optional persons,
      Optional category,
      PendingIntent contentIntent,
      Optional fullScreenIntent,
      Optional progress) {
    this.type = type;
    this.callId = callId;
    this.actions = actions;
    this.content = content;
    this.icon = icon;
    this.smallIcon = smallIcon;
    this.timing = timing;
    this.channelId = channelId;
    this.color = color;
    this.priority = priority;
    this.persons = persons;
    this.category = category;
    this.contentIntent = contentIntent;
    this.fullScreenIntent = fullScreenIntent;
    this.progress = progress;
  }

  @Override
  public String toString() {
    // Only type, callId and actions are printed, so models that differ only in icon or content
    // print alike.
    return "NotificationModel{type=" + type + ", callId=" + callId + ", actions=" + actions + "}";
  }
}
