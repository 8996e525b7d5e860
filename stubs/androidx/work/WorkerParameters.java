package androidx.work;

/** Stand-in for androidx.work.WorkerParameters: what a worker is started with. */
public class WorkerParameters {
  /** The input data. */
  public final Data b;

  public WorkerParameters(Data inputData) {
    this.b = inputData;
  }
}
