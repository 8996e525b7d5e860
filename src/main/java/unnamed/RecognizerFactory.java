package unnamed;

public interface RecognizerFactory {

    RecognitionSession
    createRecognizer(int flags, RecognizerContext context);

    sss
    startRecognition(int flags, ssv listeningExecutor);

    RecognizerContext
    getOptions();
}
