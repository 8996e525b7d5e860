package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitListener3
    implements TextToSpeech.OnInitListener {

  private final aan callback;

  public TtsInitListener3(aan completer) {
    callback = completer;
  }

  @Override
  public void onInit(int status) {
    aan completer = callback;
    if (status == TextToSpeech.SUCCESS) {
      sgq logApi = (sgq) VoiceAssistAudioGenerator.logger.d();
      logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl", "lambda$initialize$0", 71, "VoiceAssistAudioGeneratorImpl.java");
      logApi.q("tts initialization complete");
      completer.b(
          null);
    } else {
      // The capacity of 38 is the 27-character prefix plus at most 11 characters for an int, such
      // as -2147483648.
      completer.c(
          new RuntimeException(new StringBuilder(38).append("tts initialization failed: ").append(status).toString()));
    }
  }
}
