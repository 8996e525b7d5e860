/*
 * Given the array of active notifications, counts the non-summary members of each group and
 * cancels each group summary whose group has none left. A first pass splits grouped notifications
 * into summaries and a bag of child group keys. A second pass maps each summary to its child count
 * in an AtomicLongMap. A third pass walks a read-only long-valued view of that map and cancels the
 * zero entries through the manager's NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Cancels the group summaries of notification groups that have no children left. */
public final class GroupSummaryCanceller implements Function {
  private final DialerNotificationManagerCompat manager;

  public GroupSummaryCanceller(DialerNotificationManagerCompat manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object arg0) {
    DialerNotificationManagerCompat manager = this.manager;
    StatusBarNotification[] notifications = (StatusBarNotification[]) arg0;
    CountingBag activeGroups = CountingBags.k();

    // Group summaries are not counted as children of their group.
    Set<StatusBarNotification> summaries = new HashSet<>();

    for (StatusBarNotification notification : notifications) {
      // Notifications without a group key take no part in either the summary set or the counts.
      if (!TextUtils.isEmpty(notification.getGroupKey())) {
        if ((notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
          summaries.add(notification);
        } else {
          activeGroups.add(notification.getGroupKey());
        }
      }
    }

    // Set up a map of the summary notifications to their counts.
    AtomicLongMap counter = new AtomicLongMap(new ConcurrentHashMap());
    // Each summary becomes a key holding its group's child count.
    for (StatusBarNotification summary : summaries) {
      long countPerGroup = activeGroups.a(summary.getGroupKey());
      retry:
      while (true) {
        // The counter map is local and each summary is visited once, so the first putIfAbsent
        // stores the count and the loop exits; the replace and compare-and-set branches only act
        // when a key is already present.
        AtomicLong map = (AtomicLong) counter.a.get(summary);
        if (map == null) {
          map = (AtomicLong) counter.a.putIfAbsent(summary, new AtomicLong(countPerGroup));
          if (map == null) {
            break;
          }
        }
        for (; ; ) {
          long value = map.get();
          if (value == 0L) {
            // A zeroed counter is replaced by a fresh one.
            if (counter.a.replace(summary, map, new AtomicLong(countPerGroup))) {
              break;
            }
            continue retry;
          }
          if (map.compareAndSet(value, countPerGroup)) {
            break;
          }
        }
        break;
      }
    }

    // The long-valued view is built lazily over the counter's map and stored back for reuse.
    Map<StatusBarNotification, Long> view$ = counter.b;
    if (view$ == null) {
      view$ = Collections.unmodifiableMap(new TransformedMapView(counter.a, new EntryValueTransformer(new AtomicLongValueFunction())));
      counter.b = view$;
    }
    for (Map.Entry<StatusBarNotification, Long> entries : view$.entrySet()) {
      StatusBarNotification key = entries.getKey();
      long value = entries.getValue();

      // Example: a summary with group key g and no non-summary notification keyed g maps to 0 and
      // is cancelled; a summary with two children maps to 2 and stays.
      if (value == 0L) {
        // No more children but the group summary still exists, cancel it.
        DialerNotificationManagerCompat.logger
            .atInfo()
            .X(
                "com/android/dialer/notification/DialerNotificationManagerCompat",
                "cancelEmptyGroups",
                211,
                "DialerNotificationManagerCompat.java")
            .log("last notification in group (%s) removed, also removing group summary", key.getGroupKey());
        // The summary is cancelled by its own tag and ID.
        manager.notificationManager.cancel(key.getTag(), key.getId());
      }
    }
    // The step yields no value, so it returns null.
    return null;
  }
}
