package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads content providers row by row, and writes to them and tells the app's data sources that the written content changed,
 * so that screens showing it read it again.
 */
public final class NotifyingContentResolver {
  private final Context context;
  private final ListeningExecutorService executor;
  private final List<java.util.function.Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

  public NotifyingContentResolver(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Listens to changes of any content; the listener gets the changed content's key. */
  public void addListener(java.util.function.Consumer<Object> listener) {
    listeners.add(listener);
  }

  /** Runs the write in the background, then reports the key as changed. */
  public ListenableFuture d(Object key, ContentRowInsert write) {
    return executor.submit(
        () -> {
          Object result = write.a(context.getContentResolver());
          for (java.util.function.Consumer<Object> listener : listeners) {
            listener.accept(key);
          }
          return result;
        });
  }

  /**
   * Queries the content on the executor and turns each row, in order, into a value with the row
   * converter; the future holds the values in a mutable list (an empty one when there is no cursor).
   */
  public ListenableFuture query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder,
      Function rowConverter,
      ListeningExecutorService queryExecutor) {
    return queryExecutor.submit(
        () -> {
          List<Object> rows = new ArrayList<>();
          try (Cursor cursor =
              context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
              rows.add(rowConverter.apply(cursor));
            }
          }
          return rows;
        });
  }
}
