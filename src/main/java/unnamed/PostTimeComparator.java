/*
 * Singleton Comparator that orders StatusBarNotification objects by post time, earliest first;
 * equal times compare as 0.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

/**
 * Order notifications by post time ascending.
 */
final class PostTimeComparator implements Comparator {
  static final Comparator instance = new PostTimeComparator();

  private PostTimeComparator() {
  }

  @Override
  public final int compare(Object arg0, Object arg1) {
    StatusBarNotification left = (StatusBarNotification) arg0;
    StatusBarNotification right = (StatusBarNotification) arg1;

    long leftPostTime = left.getPostTime();
    long rightPostTime = right.getPostTime();
    // Comparing the values directly instead of subtracting them keeps a large gap between two long
    // times from overflowing into the wrong sign.
    return leftPostTime < rightPostTime
        ? -1
        : leftPostTime == rightPostTime ? 0 : 1;
  }
}
