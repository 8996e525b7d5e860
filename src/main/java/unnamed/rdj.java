package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;

/**
 * Subscribes a screen's callbacks to data sources: reads each source and hands its content, or
 * its failure, to the callback on the main thread. An outcome that comes once the owner's view is
 * gone is dropped, as lifecycle-bound subscriptions drop it.
 */
public final class rdj {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** The fragment whose subscriptions these are. */
  private final Fragment2 owner;

  public rdj(Fragment2 owner) {
    this.owner = owner;
  }

  /** Runs {@code outcome} on the main thread if the owner's view still stands then. */
  private void post(Runnable outcome) {
    mainHandler.post(() -> {
      if (owner.state >= Fragment2.VIEW_CREATED) {
        outcome.run();
      }
    });
  }

  /** Reads the source and tells the callback. */
  public void b(rbr source, rdc callback) {
    ListenableFuture content = source.b().future;
    content.addListener(
        () -> {
          try {
            Object value = ((rbq) Futures.getDone(content)).value;
            post(() -> callback.b(value));
          } catch (CancellationException e) {
            post(callback::c);
          } catch (Throwable t) {
            Throwable cause = t.getCause() != null ? t.getCause() : t;
            post(() -> callback.a(cause));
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
