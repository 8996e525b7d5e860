package unnamed;

/**
 * Creates recognition sessions or starts recognition from integer flags, and exposes a
 * RecognizerContext.
 */
public interface RecognizerFactory {

    RecognitionSession
    createRecognizer(int flags, RecognizerContext context);

    ListenableFuture
    startRecognition(int flags, ListeningExecutorService listeningExecutor);

    RecognizerContext
    getOptions();
}
