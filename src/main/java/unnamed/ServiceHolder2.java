package unnamed;

import java.util.concurrent.Executor;

public final class ServiceHolder2 {
    public final Provider2 serviceProvider;
    public final Executor executor;

    public ServiceHolder2(Provider2 serviceProvider, ListeningExecutor2 executor) {
        this.serviceProvider = serviceProvider;
        // Only the result of stq.c is kept, not the executor passed in.
        this.executor = stq.c(executor);
    }
}
