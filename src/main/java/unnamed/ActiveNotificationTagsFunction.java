/*
 * Builds the set of tags for missed-call notifications now showing. It merges the status-bar
 * notifications passed in, keeping only those that pass MissedCallFilters.TAG_FILTER, with each
 * notification the notifier's helper tracks as active.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.util.ArraySet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

final class ActiveNotificationTagsFunction implements Function {
  private final MissedCallNotifier missedCallNotifier;

  public ActiveNotificationTagsFunction(MissedCallNotifier missedCallNotifier) {
    this.missedCallNotifier = missedCallNotifier;
  }

  @Override
  public final Object apply(Object o) {
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    // Both sources go into one ArraySet, so a tag found in both appears only once.
    Set set = (Set) Arrays.stream((StatusBarNotification[])o).filter(MissedCallFilters.TAG_FILTER).map(StatusBarNotification::getTag).collect(Collectors.toCollection(ArraySet::new));
    set.addAll((Collection)missedCallNotifier.notificationHelper.activeNotifications.stream().map(StatusBarNotification::getTag).collect(Collectors.toCollection(ArraySet::new)));
    return !set.isEmpty() ? ImmutableSet.copyOf(set) : EmptyImmutableSet.EMPTY;
  }
}
