/*
 * Holds one notification action: icon, truncated title, pending intent, extras, remote inputs and
 * two flags. A resource icon is kept both as a wrapper and as a resource id, and the id can
 * rebuild the wrapper later.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {

  boolean allowGeneratedReplies = true;
  private IconWrapper iconCompat;

  @Deprecated public int iconResId;
  public final CharSequence title;
  public final PendingIntent actionIntent;
  final Bundle extras;
  public final CompatUtils[] remoteInputs;
  public final boolean showsUserInterface;

  public NotificationAction(
      IconWrapper iconCompat,
      CharSequence title,
      PendingIntent intent,
      Bundle extras,
      CompatUtils[] remoteInputs,
      boolean showsUserInterface,
      boolean allowGeneratedReplies,
      byte[] unknownFieldData,
      byte[] extensions) {
    this.iconCompat = iconCompat;
    if (iconCompat != null) {
      // A type of -1 means the wrapper holds a platform Icon, so the type must be read from the
      // Icon itself.
      int type = iconCompat.type;
      if (type == -1) {
        Icon icon = (Icon) iconCompat.iconObject;
        // Icon.getType is public from API 28, and older releases reach it by reflection. Any
        // reflection failure is logged and leaves the type at -1, so no resource id is recorded.
        if (Build.VERSION.SDK_INT >= 28) {
          type = icon.getType();
        } else {
          try {
            type = ((Integer) icon.getClass().getMethod("getType").invoke(icon, new Object[0])).intValue();
          } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            type = -1;
          } catch (IllegalAccessException e2) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e2);
            type = -1;
          } catch (InvocationTargetException e3) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e3);
            type = -1;
          }
        }
      }
      // Type 2 is the platform's resource icon type, so only resource icons copy their id into
      // iconResId.
      if (type == 2) {
        this.iconResId = iconCompat.getResId();
      }
    }
    this.title = CompatNotificationBuilder.truncate(title);
    this.actionIntent = intent;
    this.extras = extras;
    this.remoteInputs = remoteInputs;
    this.showsUserInterface = showsUserInterface;
    this.allowGeneratedReplies = allowGeneratedReplies;
  }

  public final IconWrapper getIconCompat() {
    // Rebuilds the wrapper from iconResId when none was given and caches it for later calls. With
    // no wrapper and a zero id, the method returns null.
    if (this.iconCompat == null) {
      int i = this.iconResId;
      if (i != 0) {
        this.iconCompat = IconWrapper.fromResource(i);
      }
    }
    return this.iconCompat;
  }
}
