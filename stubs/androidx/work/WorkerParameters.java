package androidx.work;

/** Stand-in for androidx.work.WorkerParameters: what a worker is started with. */
public class WorkerParameters {
  /** The input data. */
  public final Data b;
  private final java.util.Set<String> tags;

  public WorkerParameters(Data inputData) {
    this(inputData, java.util.Collections.emptySet());
  }

  public WorkerParameters(Data inputData, java.util.Set<String> tags) {
    this.b = inputData;
    this.tags = tags;
  }

  /** The tags of the work request that runs. */
  public java.util.Set<String> getTags() {
    return tags;
  }
}
