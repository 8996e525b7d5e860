/*
 * Collects the parts of one in-call notification button through setters and turns them into a
 * NotificationBuilders in build(), which fails when any required part was never set.
 */
package unnamed;

import android.graphics.drawable.Icon;

import java.util.Optional;

/**
 * Builds a {@link NotificationBuilders} button. The type, label, color and icon must be set;
 * {@link #priority} is the slot the button takes (1 to 3).
 */
public final class NotificationBuilder {
  private NotificationActionType type;
  /**
   * Not checked by build(); passed on as it stands, 0 if never assigned.
   */
  public int priority;
  private String label;
  private Optional color;
  private Icon icon;

  public final void setActionType(NotificationActionType type) {
    // Each setter rejects null at once, so a null field in build() always means its setter was
    // never called.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  public final void setLabel(String label) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  public final void setColor(Optional color) {
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
  }

  public final void setIcon(Icon icon) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  public final NotificationBuilders build() {
    // Names of unset parts are appended in order; with only a type set, build() throws "Missing
    // required properties: label color icon".
    String missing = "";
    if (type == null) {
      missing = missing.concat(" type");
    }
    if (label == null) {
      missing = missing.concat(" label");
    }
    if (color == null) {
      missing = missing.concat(" color");
    }
    if (icon == null) {
      missing = missing.concat(" icon");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new NotificationBuilders(type, priority, label, color, icon);
  }
}
