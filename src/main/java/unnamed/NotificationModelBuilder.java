package unnamed;

import android.app.PendingIntent;

import java.util.List;
import java.util.Optional;

/**
 * The values gathered for a {@link NotificationModelPriority}; NotificationModelProducer sets
 * them one by one, checks that the required ones are there and builds the model.
 */
public final class NotificationModelBuilder {
  public NotificationPriority priority;
  public String callId;
  public List actionButtons;
  public CallerInfoFactory content;
  public NotificationIcon largeIcon;
  public Integer smallIconResId;
  public NotificationWhen when;
  public Optional channelId;
  public Optional backgroundColor;
  public Integer priorityValue;
  public Optional person;
  public Optional category;
  public PendingIntent contentIntent;
  public Optional fullScreenIntent;
  public Optional progress;

  /** The argument is unused; every value starts unset. */
  public NotificationModelBuilder(Object unused) {}
}
