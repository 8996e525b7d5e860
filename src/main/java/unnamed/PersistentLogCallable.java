package unnamed;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shares the persistent log once it has been read: its records, one a line, go to a chooser of
 * apps that take plain text.
 */
final class PersistentLogCallable implements Callable<Void> {
  private final Activity2 activity;
  private final ListenableFuture log;

  PersistentLogCallable(Activity2 activity, ListenableFuture log) {
    this.activity = activity;
    this.log = log;
  }

  @Override
  public Void call() {
    StringBuilder text = new StringBuilder();
    for (Object record : (List) Futures.getDone(log)) {
      text.append(
              record instanceof byte[]
                  ? new String((byte[]) record, StandardCharsets.UTF_8)
                  : String.valueOf(record))
          .append('\n');
    }
    Intent intent =
        new Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text.toString());
    activity.startActivity(Intent.createChooser(intent, null));
    return null;
  }
}
