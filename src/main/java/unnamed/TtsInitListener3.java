/*
 * Completes a completer from the text-to-speech engine's init callback. Success completes it with
 * null, and any other status fails it with the status code in the message.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitListener3
    implements TextToSpeech.OnInitListener {

  private final Completer callback;

  public TtsInitListener3(Completer completer) {
    callback = completer;
  }

  @Override
  public void onInit(int status) {
    Completer completer = callback;
    // Any status other than SUCCESS, such as ERROR (-1), takes the failure branch.
    if (status == TextToSpeech.SUCCESS) {
      LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
      logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl", "lambda$initialize$0", 71, "VoiceAssistAudioGeneratorImpl.java");
      logApi.q("tts initialization complete");
      completer.set(
          null);
    } else {
      completer.setException(
          new RuntimeException(new StringBuilder(38).append("tts initialization failed: ").append(status).toString()));
    }
  }
}
