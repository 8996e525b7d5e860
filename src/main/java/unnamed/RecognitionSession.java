package unnamed;

/**
 * One recognition run that starts with a listener and executor, can swap its listener or stop, and
 * exposes a result future.
 */
public interface RecognitionSession {

    void
    start(RecognitionListener2 listener, ListeningExecutorService listeningExecutor);

    void
    setListener(RecognitionListener2 listener);

    void
    stop();

    ListenableFuture
    getResultFuture();
}
