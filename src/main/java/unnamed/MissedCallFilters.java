package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.function.Predicate;

/** Picks the posted notifications of single missed calls: those of the missed call group other than its summary. */
public final class MissedCallFilters {
  public static final Predicate<StatusBarNotification> TAG_FILTER =
      notification ->
          "MissedCallGroup".equals(notification.getNotification().getGroup())
              && notification.getTag() != null
              && !"GroupSummary_MissedCall".equals(notification.getTag());

  private MissedCallFilters() {}
}
