package unnamed;

import android.graphics.drawable.Icon;

import java.util.Optional;

/**
 * One button of the in-call status bar notification: its type, label, icon and optional label
 * color, and the slot (1 to 3, left to right) it wants. Made with {@link #newBuilder()}.
 */
public final class NotificationBuilders {
  public final NotificationActionType type;
  public final int slotId;
  public final String label;
  public final Optional color;
  public final Icon icon;

  NotificationBuilders(
      NotificationActionType type, int slotId, String label, Optional color, Icon icon) {
    this.type = type;
    this.slotId = slotId;
    this.label = label;
    this.color = color;
    this.icon = icon;
  }

  public static NotificationBuilder newBuilder() {
    return new NotificationBuilder();
  }

  @Override
  public String toString() {
    return "NotificationAction{type=" + type + ", slotId=" + slotId + ", label=" + label + "}";
  }
}
