package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.VoicemailContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the voicemail sources' statuses for a cursor listener: on start it queries the voicemail
 * status table off the main thread, merges the rows of every source into one list and hands it to
 * the listener on the main thread. A source counts as active unless it reports that it is not
 * configured.
 */
public final class ListenerHolder {
  /** VoicemailContract.Status.CONFIGURATION_STATE_NOT_CONFIGURED. */
  private static final int NOT_CONFIGURED = 1;

  private final Context context;
  private final ContentResolver contentResolver;
  /** The listener that hears the results; cleared by {@link #stop}. */
  public final AtomicReference<CursorListener> listener;

  public ListenerHolder(Context context, ContentResolver contentResolver, CursorListener listener) {
    this.context = context;
    this.contentResolver = contentResolver;
    this.listener = new AtomicReference<>(listener);
  }

  /** Starts the query; its merged result goes to the listener. */
  public void start() {
    ListenableFuture statuses = Futures.submit(this::queryStatuses, AsyncTask.THREAD_POOL_EXECUTOR);
    Handler mainHandler = new Handler(Looper.getMainLooper());
    FutureTransforms.transform(statuses, new ListenerForwarder(this), mainHandler::post);
  }

  /** Lets the listener go; a result still on its way is dropped. */
  public void stop() {
    listener.set(null);
  }

  private ImmutableList queryStatuses() {
    List<VoicemailStatus> statuses = new ArrayList<>();
    try (Cursor cursor =
        contentResolver.query(
            VoicemailContract.Status.CONTENT_URI,
            new String[] {
              VoicemailContract.Status.SOURCE_PACKAGE, VoicemailContract.Status.CONFIGURATION_STATE
            },
            null,
            null,
            null)) {
      while (cursor != null && cursor.moveToNext()) {
        MessageBuilder builder = VoicemailStatus.DEFAULT_INSTANCE.newBuilder();
        VoicemailStatus status = (VoicemailStatus) builder.instance;
        status.bitField |= 0x1 | 0x10 | 0x800;
        status.sourcePackage = cursor.getString(0) != null ? cursor.getString(0) : "";
        status.configurationState = cursor.getInt(1);
        status.isActive = status.configurationState != NOT_CONFIGURED;
        statuses.add((VoicemailStatus) builder.build());
      }
    }
    return ImmutableList.copyOf(statuses);
  }
}
