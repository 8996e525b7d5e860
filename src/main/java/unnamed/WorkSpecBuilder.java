package unnamed;

import androidx.work.Data;
import androidx.work.Constraints;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the work library's request builder: the worker class and, for periodic work, its
 * repeat interval and flex window are given at construction; the rest is set here before
 * {@link #build}.
 */
public abstract class WorkSpecBuilder {
  private final Class workerClass;
  private final long repeatIntervalMillis;
  private final long flexMillis;
  private Constraints constraints;
  private long initialDelayMillis;
  private Data inputData;
  private final Set<String> tags = new LinkedHashSet<>();

  protected WorkSpecBuilder(Class workerClass, long repeatIntervalMillis, long flexMillis) {
    this.workerClass = workerClass;
    this.repeatIntervalMillis = repeatIntervalMillis;
    this.flexMillis = flexMillis;
  }

  public WorkSpecBuilder setConstraints(Constraints constraints) {
    this.constraints = constraints;
    return this;
  }

  public WorkSpecBuilder setInitialDelay(long duration, TimeUnit unit) {
    this.initialDelayMillis = unit.toMillis(duration);
    return this;
  }

  public WorkSpecBuilder setInputData(Data inputData) {
    this.inputData = inputData;
    return this;
  }

  public WorkSpecBuilder addTag(String tag) {
    tags.add(tag);
    return this;
  }

  public WorkRequest build() {
    return new WorkRequest(
        workerClass, repeatIntervalMillis, flexMillis, constraints, initialDelayMillis, inputData, new LinkedHashSet<>(tags));
  }
}
