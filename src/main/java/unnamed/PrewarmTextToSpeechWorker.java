package unnamed;

import androidx.work.WorkerParameters;

/**
 * Each createWorker call submits one StartWorkCallable on executor.
 */
public final class PrewarmTextToSpeechWorker implements WorkerFactory {
    public static final sgt logger = sgt.g("com/android/dialer/callannouncer/impl/prewarmer/PrewarmTextToSpeechWorker");
    private final ssv executor;
    public final GatedFeature prewarmerProvider;

    public PrewarmTextToSpeechWorker(GatedFeature prewarmerProvider, ssv executor) {
        this.prewarmerProvider = prewarmerProvider;
        this.executor = executor;
    }

    @Override
    public final sss createWorker(WorkerParameters workerParameters) {
        return Futures2.submit(new StartWorkCallable(this), this.executor);
    }
}
