/*
 * Contract for supplying a model: an asynchronous load, the model file path, a lock to hold while
 * using it, and an optional parsed config.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Optional;

public interface ModelManager {

    ListenableFuture
    loadResources(ListeningExecutorService listeningExecutor);

    String
    getModelPath();

    Closeable
    acquireLock();

    Optional
    readConfig()
                throws IOException;
}
