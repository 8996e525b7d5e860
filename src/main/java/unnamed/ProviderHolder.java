package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the provider read by HolderRunnable, plus an executor wrapped from the listening executor.
 */
public final class ProviderHolder {
    public final Provider2 provider;
    public final Executor executor;

    public ProviderHolder(Provider2 provider2, ListeningExecutor2 listeningExecutor2) {
        this.provider = provider2;
        this.executor = ExecutorUtils.wrap(listeningExecutor2);
    }
}
