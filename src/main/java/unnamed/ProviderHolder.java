/*
 * Pairs a BindingProvider with an executor. The given executor is wrapped by Guava's
 * newSequentialExecutor, so tasks submitted here run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderHolder {
    public final BindingProvider provider;
    public final Executor executor;

    public ProviderHolder(BindingProvider provider2, ListeningExecutorService listeningExecutor2) {
        this.provider = provider2;
        this.executor = MoreExecutors.newSequentialExecutor(listeningExecutor2);
    }
}
