/*
 * Deprecated contract that produces a worker asynchronously from WorkerParameters.
 */
package unnamed;

import androidx.work.WorkerParameters;

@Deprecated
public interface WorkerFactory {
  ListenableFuture createWorker(WorkerParameters workerParams);
}
