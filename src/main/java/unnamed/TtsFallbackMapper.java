package unnamed;

import android.speech.tts.TextToSpeech;
import java.util.Locale;

/**
 * Checks the status that the engine started with. A started engine speaks the device's language,
 * or US English when it has no voice for that; any other status fails the start.
 */
final class TtsFallbackMapper implements AsyncFunction {
  private final TtsEngine engine;

  TtsFallbackMapper(TtsEngine engine) {
    this.engine = engine;
  }

  @Override
  public ListenableFuture apply(Object status) {
    if (!Integer.valueOf(TextToSpeech.SUCCESS).equals(status)) {
      return Futures.immediateFailedFuture(
          new IllegalStateException("text to speech failed to start: " + status));
    }
    TextToSpeech textToSpeech = engine.textToSpeech;
    if (textToSpeech.isLanguageAvailable(Locale.getDefault()) < TextToSpeech.LANG_AVAILABLE) {
      textToSpeech.setLanguage(Locale.US);
    } else {
      textToSpeech.setLanguage(Locale.getDefault());
    }
    return Futures.immediateFuture(null);
  }
}
