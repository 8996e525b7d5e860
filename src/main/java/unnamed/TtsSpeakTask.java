package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/** Speaks a message with the engine; the completer is done when the message has been spoken. */
final class TtsSpeakTask implements CompleterFunction {
  private static final String UTTERANCE_ID = "voice_assist_message";
  private final TtsEngine engine;
  private final String message;

  TtsSpeakTask(TtsEngine engine, String message) {
    this.engine = engine;
    this.message = message;
  }

  @Override
  public Object apply(Completer completer) {
    TextToSpeech textToSpeech = engine.textToSpeech;
    if (textToSpeech == null) {
      completer.setException(new IllegalStateException("text to speech not started"));
      return UTTERANCE_ID;
    }
    textToSpeech.setOnUtteranceProgressListener(
        new UtteranceProgressListener() {
          @Override
          public void onStart(String utteranceId) {}

          @Override
          public void onDone(String utteranceId) {
            completer.set(null);
          }

          @Override
          public void onError(String utteranceId) {
            completer.setException(new IllegalStateException("could not speak the message"));
          }
        });
    if (textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, new Bundle(), UTTERANCE_ID)
        != TextToSpeech.SUCCESS) {
      completer.setException(new IllegalStateException("could not speak the message"));
    }
    return UTTERANCE_ID;
  }
}
