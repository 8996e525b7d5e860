/*
 * Deferred initializer run through the manager's initialization guard. It null-checks the executor
 * and options, stores them on the manager, and submits AsyncInitStep.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

final class AudioMessageFileManagerInitTask
        implements Lazy {
    private final AudioMessageFileManagerImpl manager;
    private final ExecutorService executor;
    private final TtsConfig params;

    public AudioMessageFileManagerInitTask(AudioMessageFileManagerImpl manager, ExecutorService executor, TtsConfig params) {
        this.manager = manager;
        this.executor = executor;
        this.params = params;
    }


    @Override
    public final Object get() {
        AudioMessageFileManagerImpl manager = this.manager;
        ExecutorService executor = this.executor;
        TtsConfig params = this.params;
        Checks.checkNotNull(executor);
        Checks.checkNotNull(params);
        // The manager keeps a listening wrapper of the executor, so later steps can submit tasks
        // and get ListenableFutures back.
        manager.executor = MoreExecutors.listeningDecorator(executor);
        manager.options = params;
        return Futures.submitAsync(new AsyncInitStep(manager), executor);
    }
}
