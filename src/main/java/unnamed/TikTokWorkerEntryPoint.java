package unnamed;

import java.util.Map;

/**
 * Gives the app's TikTok workers by the names their work requests carry ("TikTokWorker#" tags):
 * each provider makes a {@link WorkerFactory}.
 */
public interface TikTokWorkerEntryPoint {
  Map<String, BindingProvider> getTikTokWorkers();
}
