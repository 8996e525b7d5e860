package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Service that does queued work in the background: {@link #enqueueWork} starts it with an intent,
 * and each intent is handed to {@link #onHandleWork} in turn on one background thread. The service
 * stops when its queue is done.
 */
public abstract class WorkService extends Service {
  private final ExecutorService worker = Executors.newSingleThreadExecutor();

  public static void enqueueWork(Context context, Class<?> serviceClass, Intent work) {
    context.startService(new Intent(work).setClass(context, serviceClass));
  }

  protected abstract void onHandleWork(Intent intent);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    worker.execute(
        () -> {
          try {
            onHandleWork(intent);
          } finally {
            stopSelf(startId);
          }
        });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    worker.shutdown();
    super.onDestroy();
  }
}
