package unnamed;

import java.util.concurrent.Executor;

public final class ServiceHolder2 {
    public final uzm serviceProvider;
    public final Executor executor;

    public ServiceHolder2(uzm serviceProvider, ListeningExecutorService executor) {
        this.serviceProvider = serviceProvider;
        // Only the result of stq.c is kept, not the executor passed in.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }
}
