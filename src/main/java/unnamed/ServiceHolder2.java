package unnamed;

import java.util.concurrent.Executor;

public final class ServiceHolder2 {
    public final BindingProvider serviceProvider;
    public final Executor executor;

    public ServiceHolder2(BindingProvider serviceProvider, ListeningExecutorService executor) {
        this.serviceProvider = serviceProvider;
        // Only the result of MoreExecutors.newSequentialExecutor is kept, not the executor passed in.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }
}
