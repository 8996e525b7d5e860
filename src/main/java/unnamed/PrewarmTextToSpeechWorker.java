/*
 * Background-work entry point scheduled by startSync. createWorker submits a StartWorkCallable on
 * the given executor, and the returned future carries that callable's success or failure result.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class PrewarmTextToSpeechWorker implements WorkerFactory {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/callannouncer/impl/prewarmer/PrewarmTextToSpeechWorker");
    private final ListeningExecutorService executor;
    /**
     * Read by StartWorkCallable, which runs the prewarmer only when this gated feature yields one.
     */
    public final GatedFeature prewarmerProvider;

    public PrewarmTextToSpeechWorker(GatedFeature prewarmerProvider, ListeningExecutorService executor) {
        this.prewarmerProvider = prewarmerProvider;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture createWorker(WorkerParameters workerParameters) {
        return FutureTransforms.submit(new StartWorkCallable(this), this.executor);
    }
}
