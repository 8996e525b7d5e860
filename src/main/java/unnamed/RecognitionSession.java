package unnamed;

public interface RecognitionSession {

    void
    start(RecognitionListener2 listener, ssv listeningExecutor);

    void
    setListener(RecognitionListener2 listener);

    void
    stop();

    sss
    getResultFuture();
}
