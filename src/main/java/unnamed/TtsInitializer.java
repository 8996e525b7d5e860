/*
 * Creates the TextToSpeech engine on impl.ttsEngine with an InitTtsListener that gets the
 * completer and the engine's init callback, and returns that listener.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitializer implements CompleterFunction {
  private final CallRecordingImpl impl;

  public TtsInitializer(CallRecordingImpl impl) {
    this.impl = impl;
  }

  @Override
  public final Object apply(Completer completer) {
    CallRecordingImpl impl = this.impl;
    InitTtsListener listener = new InitTtsListener(impl, completer);
    impl.ttsEngine = new TextToSpeech(impl.context, listener);
    return listener;
  }
}
