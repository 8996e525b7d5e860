package unnamed;

import android.graphics.drawable.Icon;

/**
 * An icon of a notification action: a drawable resource (type 2), or a platform {@link Icon}
 * (type -1) whose own type tells what it holds.
 */
public final class IconWrapper {
  public static final int TYPE_UNKNOWN = -1;
  public static final int TYPE_RESOURCE = 2;

  public final int type;
  /** The platform icon, for type -1. */
  public final Object iconObject;
  private final int resId;

  private IconWrapper(int type, Object iconObject, int resId) {
    this.type = type;
    this.iconObject = iconObject;
    this.resId = resId;
  }

  public static IconWrapper fromResource(int resId) {
    return new IconWrapper(TYPE_RESOURCE, null, resId);
  }

  /** The drawable resource of a resource icon. */
  public final int getResId() {
    if (this.type == TYPE_UNKNOWN && this.iconObject instanceof Icon) {
      return ((Icon) this.iconObject).getResId();
    }
    return this.resId;
  }
}
