package unnamed;

/**
 * Callbacks for reporting partial results, the final result, errors and audio level changes.
 */
public interface RecognitionListener2 {

    void
    onResult(SpeechRecognitionResult result);

    void
    onFinalResult(SpeechRecognitionResult result);

    void
    onError(RecognitionError error);

    void
    onIncomingAudioLevelUpdate();
}
