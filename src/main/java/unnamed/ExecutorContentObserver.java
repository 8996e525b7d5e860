package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import java.util.concurrent.Executor;

/**
 * A content observer that handles each change on an executor rather than on the thread that
 * reports it.
 */
public abstract class ExecutorContentObserver extends ContentObserver {
  public final Object owner;
  public final String name;
  private final Executor executor;

  protected ExecutorContentObserver(Object owner, String name, Executor executor) {
    super(null);
    this.owner = owner;
    this.name = name;
    this.executor = executor;
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    executor.execute(() -> a(selfChange, uri));
  }

  /** Handles a change of the content at the uri. */
  public abstract void a(boolean selfChange, Uri uri);
}
