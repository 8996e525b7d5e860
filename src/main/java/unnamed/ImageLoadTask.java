package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Loads an image off the main thread. Listeners added under an id hear the loaded image (or null
 * when loading failed) on the main thread; a later listener under the same id replaces the first.
 */
public abstract class ImageLoadTask {

  /** Hears the loaded image. */
  public interface OnCompleteListener {
    void onComplete(Object image);
  }

  private final SparseArray<OnCompleteListener> listeners = new SparseArray<>();

  /** Loads the image; runs on a background thread. */
  protected abstract Object load() throws Exception;

  public final synchronized void addOnCompleteListener(int id, OnCompleteListener listener) {
    this.listeners.put(id, listener);
  }

  /** Starts loading; the listeners hear the result once it is done. */
  public final void execute() {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(
        () -> {
          Object image;
          try {
            image = load();
          } catch (Exception e) {
            image = null;
          }
          Object result = image;
          new Handler(Looper.getMainLooper()).post(() -> deliver(result));
        });
  }

  private synchronized void deliver(Object image) {
    for (int i = 0; i < this.listeners.size(); i++) {
      this.listeners.valueAt(i).onComplete(image);
    }
  }
}
