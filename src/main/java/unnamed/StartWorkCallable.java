/*
 * Body of the periodic prewarm work. When the gated prewarmer is available it calls its reset and
 * reports success; otherwise it logs at severe level and reports failure.
 */
package unnamed;

import java.util.concurrent.Callable;

final class StartWorkCallable implements Callable {
    private final PrewarmTextToSpeechWorker worker;

    public StartWorkCallable(PrewarmTextToSpeechWorker prewarmTextToSpeechWorker) {
        this.worker = prewarmTextToSpeechWorker;
    }

    @Override
    public final Object call() {
        PrewarmTextToSpeechWorker prewarmTextToSpeechWorker = this.worker;
        SpamListChecker result;
        // The feature is queried twice; the second query supplies the instance that is used.
        if (prewarmTextToSpeechWorker.prewarmerProvider.getIfEnabled().isPresent()) {
            LogBuilder logApi = PrewarmTextToSpeechWorker.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/PrewarmTextToSpeechWorker", "lambda$startWork$0", 42, "PrewarmTextToSpeechWorker.java");
            logBuilder.q("starting pre-warm");
            ((SyncController) prewarmTextToSpeechWorker.prewarmerProvider.getIfEnabled().get()).reset();
            result = SpamListChecker.success();
        } else {
            LogBuilder logApi = PrewarmTextToSpeechWorker.logger.atSevere();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/PrewarmTextToSpeechWorker", "lambda$startWork$0", 47, "PrewarmTextToSpeechWorker.java");
            logBuilder.q("worker executed while feature disabled");
            result = SpamListChecker.failure();
        }
        return result;
    }
}
