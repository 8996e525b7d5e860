/*
 * Deletes each previously registered channel whose ID is not in the desired set.
 * ChannelCleanupStep runs it on the channel manager's executor before ChannelsRefreshStep
 * recreates the standard channels.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

final class UnusedChannelDeleter implements Callable {
  private final NotificationChannelManagerCompat channelManager;
  private final ImmutableSet existingIds;

  public UnusedChannelDeleter(
      NotificationChannelManagerCompat channelManager, ImmutableSet existingIds) {
    this.channelManager = channelManager;
    this.existingIds = existingIds;
  }

  @Override
  public final Object call() {
    NotificationChannelManagerCompat channelManager = this.channelManager;
    ImmutableSet existingIds = this.existingIds;
    // Desired IDs are recomputed here rather than passed in, so they reflect the flag at the
    // moment deletion runs.
    Set desiredChannelIds = channelManager.getDesiredChannelIds();
    Iterator existingIdIter = existingIds.iterator();
    while (true) {
      if (!existingIdIter.hasNext()) {
        break;
      }
      String existingId = (String) existingIdIter.next();

      if (!desiredChannelIds.contains(existingId)) {
        channelManager.notificationManager.deleteNotificationChannel(existingId);
      }
    }
    return null;
  }
}
