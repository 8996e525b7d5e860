/*
 * Sets the cancelled flag on the recognizer's audio reader, if one is present, and returns null;
 * unlike the end task, it neither closes the reader nor takes the recognizer's state lock.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CancelRecognitionTask implements Callable {
    private final TerseSpeechRecognizer recognizer;

    public CancelRecognitionTask(TerseSpeechRecognizer terseSpeechRecognizer) {
        this.recognizer = terseSpeechRecognizer;
    }

    @Override
    public final Object call() {
        TerseSpeechRecognizer terseSpeechRecognizer = this.recognizer;
        if (terseSpeechRecognizer.audioReader.isPresent()) {
            ((AudioReader) terseSpeechRecognizer.audioReader.get()).cancelled = true;
        }
        return null;
    }
}
