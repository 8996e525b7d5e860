package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;

/**
 * Subscribes a screen's callbacks to data sources: reads each source and hands its content, or
 * its failure, to the callback on the main thread.
 */
public final class rdj {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** Reads the source and tells the callback. */
  public void b(rbr source, rdc callback) {
    ListenableFuture content = source.b().future;
    content.addListener(
        () -> {
          try {
            Object value = ((rbq) Futures.getDone(content)).value;
            mainHandler.post(() -> callback.b(value));
          } catch (CancellationException e) {
            mainHandler.post(callback::c);
          } catch (Throwable t) {
            Throwable cause = t.getCause() != null ? t.getCause() : t;
            mainHandler.post(() -> callback.a(cause));
          }
        },
        DirectExecutor.INSTANCE);
  }

  /** Reads the source and tells the listener: onNewData, onError, or onCancelled. */
  public void b(rbr source, ResultListener listener) {
    b(
        source,
        new rdc() {
          @Override
          public void a(Throwable error) {
            listener.onError(error);
          }

          @Override
          public void b(Object content) {
            listener.onNewData(content);
          }

          @Override
          public void c() {
            listener.onCancelled();
          }
        });
  }
}
