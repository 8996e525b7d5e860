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
}
