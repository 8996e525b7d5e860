/*
 * Closes the recognizer's audio reader, if one is present, while holding the recognizer's state
 * lock, then logs completion and returns null. Because it synchronizes on stateLock, the close is
 * ordered against any other block synchronized on that same lock, which the cancel task does not
 * do.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EndRecognitionTask implements Callable {
    private final TerseSpeechRecognizer recognizer;

    public EndRecognitionTask(TerseSpeechRecognizer terseSpeechRecognizer) {
        this.recognizer = terseSpeechRecognizer;
    }

    @Override
    public final Object call() {
        TerseSpeechRecognizer terseSpeechRecognizer = this.recognizer;
        synchronized (terseSpeechRecognizer.stateLock) {
            if (terseSpeechRecognizer.audioReader.isPresent()) {
                ((AudioReader) terseSpeechRecognizer.audioReader.get()).close();
            }
        }
        LogBuilder log = (LogBuilder) TerseSpeechRecognizer.logger.atInfo();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "", 171, "TerseSpeechRecognizer.java");
        log.q("endSpeechRecognition() - completed");
        return null;
    }
}
