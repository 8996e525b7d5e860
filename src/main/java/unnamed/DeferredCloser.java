package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Collects the resources that the steps of an ClosingFuture chain open, and closes them, each on its own
 * executor, once the chain is done. A resource handed in after that is closed at once.
 */
public final class DeferredCloser {

  private final List<Object[]> resources = new ArrayList<>();
  private boolean closed;

  /** Closes the resource on the executor when the chain is done; returns it. */
  public <C extends Closeable> C a(C resource, Executor executor) {
    if (resource == null) {
      return null;
    }
    synchronized (this) {
      if (!closed) {
        resources.add(new Object[] {resource, executor});
        return resource;
      }
    }
    closeQuietly(resource, executor);
    return resource;
  }

  /** Takes over the resources of another closer, to close them with its own. */
  void adopt(DeferredCloser other) {
    if (other == this) {
      return;
    }
    List<Object[]> taken;
    synchronized (other) {
      taken = new ArrayList<>(other.resources);
      other.resources.clear();
      other.closed = true;
    }
    for (Object[] resource : taken) {
      a((Closeable) resource[0], (Executor) resource[1]);
    }
  }

  void close() {
    List<Object[]> toClose;
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
      toClose = new ArrayList<>(resources);
      resources.clear();
    }
    for (Object[] resource : toClose) {
      closeQuietly((Closeable) resource[0], (Executor) resource[1]);
    }
  }

  private static void closeQuietly(Closeable resource, Executor executor) {
    try {
      executor.execute(() -> {
        try {
          resource.close();
        } catch (IOException | RuntimeException e) {
          // A failing close must not keep the other resources open.
        }
      });
    } catch (RuntimeException e) {
      // A rejecting executor leaves this resource to the garbage collector.
    }
  }
}
