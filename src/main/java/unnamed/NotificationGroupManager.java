package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

/** Reads and cancels the app's posted notifications, reading on its own executor. */
public final class NotificationGroupManager {
  private final Context context;
  public final ListeningExecutorService executor;

  public NotificationGroupManager(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** A future of the list of the app's notifications that show now. */
  public ListenableFuture getNotifications() {
    return executor.submit(
        () -> {
          List list =
              Arrays.asList(
                  context.getSystemService(NotificationManager.class).getActiveNotifications());
          return list;
        });
  }

  public void cancel(String tag, int id) {
    context.getSystemService(NotificationManager.class).cancel(tag, id);
  }
}
