/*
 * Completer function that creates the generator's text-to-speech engine. It registers a listener
 * that completes the completer once initialization reports back.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitializer2 implements CompleterFunction {

  private final VoiceAssistAudioGenerator generator;

  public TtsInitializer2(VoiceAssistAudioGenerator generator) {
    this.generator = generator;
  }

  @Override
  public Object apply(Completer completer) {
    VoiceAssistAudioGenerator generator = this.generator;

    TtsInitListener3 listener = new TtsInitListener3(
        completer);
    // The engine is stored before init finishes, so tts can be non-null while still unusable, and
    // callers must wait for the completer.
    generator.tts = new TextToSpeech(generator.context, listener);
    return listener;
  }
}
