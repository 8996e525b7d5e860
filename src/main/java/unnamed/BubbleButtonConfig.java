package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/** One button of the expanded in-call bubble: its icons, label and what a click sends. */
public final class BubbleButtonConfig {
  public final Drawable startIcon;
  /** Null when the button has no icon at its end. */
  public final Drawable endIcon;
  /** The button's name; with {@link #text} set, only its content description. */
  public final int nameRes;
  /** Shown instead of the name when set. */
  public final CharSequence text;
  public final boolean enabled;
  public final boolean checkable;
  public final boolean checked;
  /** Sent when the button is clicked; null for none. */
  public final PendingIntent intent;

  public BubbleButtonConfig(
      Drawable startIcon,
      Drawable endIcon,
      int nameRes,
      CharSequence text,
      boolean enabled,
      boolean checkable,
      boolean checked,
      PendingIntent intent) {
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.nameRes = nameRes;
    this.text = text;
    this.enabled = enabled;
    this.checkable = checkable;
    this.checked = checked;
    this.intent = intent;
  }
}
