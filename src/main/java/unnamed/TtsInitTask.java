package unnamed;

import android.speech.tts.TextToSpeech;

/** Starts the engine's text-to-speech; the completer gets the status that it starts with. */
final class TtsInitTask implements CompleterFunction {
  private final TtsEngine engine;

  TtsInitTask(TtsEngine engine) {
    this.engine = engine;
  }

  @Override
  public Object apply(Completer completer) {
    engine.textToSpeech = new TextToSpeech(engine.context, status -> completer.set(status));
    return "tts init";
  }
}
