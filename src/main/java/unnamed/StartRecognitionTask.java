package unnamed;

import java.util.concurrent.Callable;

/** Sets up the terse recognizer and runs its recognition loop, on the recognizer's executor. */
final class StartRecognitionTask implements Callable {
  private final TerseSpeechRecognizer recognizer;

  StartRecognitionTask(TerseSpeechRecognizer recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public Object call() {
    recognizer.runRecognitionLoop();
    return null;
  }
}
