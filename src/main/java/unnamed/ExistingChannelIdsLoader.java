/*
 * Callable that initChannels submits to the channel manager's executor. It reads every
 * notification channel the app has registered and returns their IDs as an ImmutableSet, which
 * ChannelCleanupStep then compares with the desired set.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.List;
import java.util.concurrent.Callable;

final class ExistingChannelIdsLoader implements Callable {
  private final NotificationChannelManagerCompat channelManager;

  public ExistingChannelIdsLoader(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public final Object call() {
    NotificationChannelManagerCompat channelManager = this.channelManager;
    ImmutableSetBuilder existingChannelIdsBuilder = ImmutableSet.builder();
    List<NotificationChannel> notificationChannels = channelManager.notificationManager.getNotificationChannels();

    for (NotificationChannel notificationChannel : notificationChannels) {
      existingChannelIdsBuilder.add(notificationChannel.getId());
    }
    return existingChannelIdsBuilder.build();
  }
}
