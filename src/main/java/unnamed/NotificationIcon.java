package unnamed;

import android.graphics.drawable.Icon;

/**
 * The large icon of the in-call notification and the kind of icon it is; the kind ranks the
 * icons that modules offer (the lowest wins).
 */
public final class NotificationIcon {
  public final IconType type;
  public final Icon icon;

  NotificationIcon(IconType type, Icon icon) {
    this.type = type;
    this.icon = icon;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds a {@link NotificationIcon}; both values must be set. */
  public static final class Builder {
    private IconType type;
    private Icon icon;

    public final void setType(IconType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
    }

    public final void setIcon(Icon icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
    }

    public final NotificationIcon build() {
      if (type == null || icon == null) {
        throw new IllegalStateException(
            "Missing required properties:" + (type == null ? " type" : "") + (icon == null ? " icon" : ""));
      }
      return new NotificationIcon(type, icon);
    }
  }
}
