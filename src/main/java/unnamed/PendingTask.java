package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services task: the outcome of a call to a Play services API, which comes
 * later. Listeners added after the outcome are told at once; those added before are told when it
 * comes, on the thread that sets it.
 */
public final class PendingTask {
  private boolean complete;
  private Object result;
  private Exception failure;
  private final List<SuccessListener> successListeners = new ArrayList<>();
  private final List<FailureListener> failureListeners = new ArrayList<>();

  public PendingTask addSuccessListener(SuccessListener listener) {
    synchronized (this) {
      if (!complete) {
        successListeners.add(listener);
        return this;
      }
    }
    if (failure == null) {
      listener.onSuccess(result);
    }
    return this;
  }

  public PendingTask addFailureListener(FailureListener listener) {
    synchronized (this) {
      if (!complete) {
        failureListeners.add(listener);
        return this;
      }
    }
    if (failure != null) {
      listener.onFailure(failure);
    }
    return this;
  }

  /** Completes the task with a result; only the first outcome counts. */
  public void setResult(Object value) {
    List<SuccessListener> toTell;
    synchronized (this) {
      if (complete) {
        return;
      }
      complete = true;
      result = value;
      toTell = new ArrayList<>(successListeners);
    }
    for (SuccessListener listener : toTell) {
      listener.onSuccess(value);
    }
  }

  /** Completes the task with a failure; only the first outcome counts. */
  public void setException(Exception exception) {
    List<FailureListener> toTell;
    synchronized (this) {
      if (complete) {
        return;
      }
      complete = true;
      failure = exception;
      toTell = new ArrayList<>(failureListeners);
    }
    for (FailureListener listener : toTell) {
      listener.onFailure(exception);
    }
  }

  /**
   * A task that completes, once this one has, with what the continuation makes of this task (its
   * result, or the failure it throws).
   */
  public PendingTask i(java.util.function.Function<PendingTask, Object> continuation) {
    PendingTask next = new PendingTask();
    Runnable run =
        () -> {
          try {
            next.setResult(continuation.apply(this));
          } catch (RuntimeException e) {
            next.setException(e);
          }
        };
    addSuccessListener(unused -> run.run());
    addFailureListener(unused -> run.run());
    return next;
  }

  /** Whether the task completed with a result. */
  public synchronized boolean isSuccessful() {
    return complete && failure == null;
  }

  public synchronized Object getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return failure;
  }
}
