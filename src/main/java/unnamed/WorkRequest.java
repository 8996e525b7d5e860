package unnamed;

import androidx.work.Data;
import androidx.work.Constraints;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the work library's request: the worker to run, once or every interval, with its
 * constraints, first delay, input data and tags, under a new id.
 */
public final class WorkRequest {
  public final UUID id = UUID.randomUUID();
  public final Class workerClass;
  /** The repeat interval in milliseconds, or 0 for work that runs once. */
  public final long repeatIntervalMillis;
  /** The last part of each repeat interval in which periodic work runs, in milliseconds. */
  public final long flexMillis;
  public final Constraints constraints;
  public final long initialDelayMillis;
  public final Data inputData;
  public final Set<String> tags;

  WorkRequest(
      Class workerClass,
      long repeatIntervalMillis,
      long flexMillis,
      Constraints constraints,
      long initialDelayMillis,
      Data inputData,
      Set<String> tags) {
    this.workerClass = workerClass;
    this.repeatIntervalMillis = repeatIntervalMillis;
    this.flexMillis = flexMillis;
    this.constraints = constraints;
    this.initialDelayMillis = initialDelayMillis;
    this.inputData = inputData;
    this.tags = tags;
  }

  public boolean isPeriodic() {
    return repeatIntervalMillis > 0;
  }

  @Override
  public String toString() {
    return "WorkRequest{" + id + ", " + workerClass.getName() + ", tags=" + tags + "}";
  }
}
