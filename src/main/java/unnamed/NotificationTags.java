package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The keys a posted notification is remembered by: its group and its channel, when it has them. */
public final class NotificationTags {
  private NotificationTags() {}

  public static Set<String> getTags(Context context, Notification notification) {
    Set<String> tags = new HashSet<>();
    if (notification.getGroup() != null) {
      tags.add(notification.getGroup());
    }
    if (notification.getChannelId() != null) {
      tags.add(notification.getChannelId());
    }
    return tags;
  }
}
