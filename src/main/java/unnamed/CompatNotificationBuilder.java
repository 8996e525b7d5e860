/*
 * Collects notification settings in fields and on a platform Notification; build2 then hands the
 * builder to NotificationBuilderImpl to produce the final Notification. Text setters cap their
 * input through truncate, and flag setters set or clear bits in notification.flags. setStyle links
 * a NotificationStyle back to this builder, so its apply and addCompatExtras run during build2.
 * The constructor stamps the current time and stream -1, and each build2 call makes a fresh
 * NotificationBuilderImpl.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class CompatNotificationBuilder {
  @Deprecated
  public ArrayList persons;
  public ArrayList actions = new ArrayList();
  public ArrayList extraActions = new ArrayList();
  CharSequence contentTitle;
  CharSequence contentText;
  public CharSequence contentInfo;
  Bitmap largeIcon;
  boolean showWhen = true;
  boolean timestampVisible;
  public boolean localOnly = false;
  public boolean groupSummary;
  public String groupKey;
  public String category;
  public int priority = 0;
  public int visibility = 0;
  public int badgeIcon;
  public String channelId;
  public Notification notification = new Notification();
  public int number;
  NotificationStyle style;
  public PendingIntent contentIntent;
  ArrayList wearableActions = new ArrayList();
  public int color = 0;
  public Bundle extras;
  public long timestamp;
  int progressMax;
  int progress;
  boolean progressIndeterminate;
  public Context context;
  public Notification outNotification;

  @Deprecated
  public CompatNotificationBuilder(Context context) {
    this(context, null);
  }

  public CompatNotificationBuilder(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
    notification.when = System.currentTimeMillis();
    notification.audioStreamType = -1;
    badgeIcon = 0;
    persons = new ArrayList();
    timestampVisible = true;
  }

  public static CharSequence truncate(CharSequence cs) {
    // Caps text at 5120 characters: a 6000-character title keeps its first 5120, while shorter
    // text and null pass through unchanged.
    return cs == null ? null : cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
  }

  private final void setFlag(int flag, boolean value) {
    // Sets or clears one bit and leaves all others as they are; for example, setAutoCancel(false)
    // clears only bit 16.
    if (value) {
      notification.flags = flag | notification.flags;
    } else {
      notification.flags = (~flag) & notification.flags;
    }
  }

  public final Bundle getExtras() {
    // Created lazily, so extras stays null until something asks for it.
    if (extras == null) {
      extras = new Bundle();
    }
    return extras;
  }

  public final Notification build2() {
    NotificationBuilderImpl builderForCompat = new NotificationBuilderImpl(this);
    NotificationStyle notificationStyle = builderForCompat.builder.style;
    // The style is applied before the platform build so its changes reach the built Notification.
    if (notificationStyle != null) {
      notificationStyle.apply(builderForCompat);
    }
    Notification built;
    // From API 26 the platform result is used as is. Below that, group alert behaviour is adjusted
    // afterwards, based on the group mode (1 or 2) and on whether flag 512 is set.
    if (Build.VERSION.SDK_INT >= 26) {
      built = builderForCompat.notificationBuilder.build();
    } else {
      built = builderForCompat.notificationBuilder.build();
      if (builderForCompat.group != 0) {
        if (built.getGroup() != null && (built.flags & 512) != 0 &&
            builderForCompat.group == 2) {
          NotificationBuilderImpl.applyGroupAlert(built);
        }
        if (built.getGroup() != null && (built.flags & 512) == 0 &&
            builderForCompat.group == 1) {
          NotificationBuilderImpl.applyGroupAlert(built);
        }
      }
    }
    // Compat extras go onto the built notification's own extras bundle and are skipped if that
    // bundle is null.
    if (notificationStyle != null) {
      Bundle bundle = built.extras;
      if (bundle != null) {
        notificationStyle.addCompatExtras(bundle);
      }
    }
    return built;
  }

  public final void addAction(NotificationAction action) {
    actions.add(action);
  }

  public final void setAutoCancel(boolean autoCancel) {
    setFlag(16, autoCancel);
  }

  public final void setContentText(CharSequence text) {
    contentText = truncate(text);
  }

  public final void setContentTitle(CharSequence title) {
    contentTitle = truncate(title);
  }

  public final void setDefaults(int defaults) {
    notification.defaults = defaults;
    // Default bit 4 also sets flag bit 1, and a later setDefaults without bit 4 does not clear
    // that flag.
    if ((defaults & 4) != 0) {
      notification.flags |= 1;
    }
  }

  public final void setDeleteIntent(PendingIntent intent) {
    notification.deleteIntent = intent;
  }

  public final void setLargeIcon(Bitmap icon) {
    // Oversized icons are scaled down only below API 27; later versions keep the bitmap as given.
    if (icon != null && Build.VERSION.SDK_INT < 27) {
      Resources resources = context.getResources();
      int maxWidth = resources.getDimensionPixelSize(2131165422);
      int maxHeight = resources.getDimensionPixelSize(2131165421);
      if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
        // Scale down to fit the maximum size while keeping the aspect ratio.
        double widthLimit = maxWidth;
        // Math.max(1, ...) avoids dividing by a zero-sized side. Example: limits of 100x100 and a
        // 200x50 icon give scale min(0.5, 2.0) = 0.5 and a 100x25 result, with Math.ceil rounding
        // fractional sizes up.
        double width = Math.max(1, icon.getWidth());
        Double.isNaN(widthLimit);
        Double.isNaN(width);
        double heightLimit = maxHeight;
        double height = Math.max(1, icon.getHeight());
        Double.isNaN(heightLimit);
        Double.isNaN(height);
        double scale = Math.min(widthLimit / width, heightLimit / height);
        double iconWidth = icon.getWidth();
        Double.isNaN(iconWidth);
        int scaledWidth = (int) Math.ceil(iconWidth * scale);
        double iconHeight = icon.getHeight();
        Double.isNaN(iconHeight);
        icon = Bitmap.createScaledBitmap(icon, scaledWidth, (int) Math.ceil(iconHeight * scale), true);
      }
    }
    this.largeIcon = icon;
  }

  public final void setOngoing(boolean ongoing) {
    setFlag(2, ongoing);
  }

  public final void setOnlyAlertOnce(boolean onlyAlertOnce) {
    setFlag(8, onlyAlertOnce);
  }

  public final void setProgress(int max, int progress, boolean indeterminate) {
    progressMax = max;
    this.progress = progress;
    progressIndeterminate = indeterminate;
  }

  public final void setShowWhen() {
    showWhen = true;
  }

  public final void setSmallIcon(int icon) {
    notification.icon = icon;
  }

  public final void setSound(Uri sound) {
    notification.sound = sound;
    // A sound set here always uses stream -1 and fixed audio attributes built with content type 4
    // and usage 5.
    notification.audioStreamType = -1;
    notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
  }

  public final void setStyle(NotificationStyle style) {
    // The nested setStyle call on this builder finds this.style == style and returns at once, so
    // the link is made once; passing null clears the style.
    if (this.style != style) {
      this.style = style;
      if (!(style == null || style.builder == this)) {
        style.builder = this;
        if (style.builder != null) {
          style.builder.setStyle(style);
        }
      }
    }
  }

  public final void setTicker(CharSequence tickerText) {
    notification.tickerText = truncate(tickerText);
  }

  public final void setWhen(long when) {
    notification.when = when;
  }
}
