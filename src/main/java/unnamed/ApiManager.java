package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Play services API manager. Play services are not on this device, so the
 * registrations posted to its handler are dropped and prepared tasks are left as they are.
 */
public final class ApiManager {
  public final Handler handler = new Handler(Looper.getMainLooper(), message -> true);
  /** Counts the connections made; registrations carry the count they were made under. */
  public final AtomicInteger counter = new AtomicInteger();

  public void prepareTask(TaskSource taskSource, Object methodKey, Object api) {}
}
