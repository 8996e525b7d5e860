package unnamed;

import java.io.File;

/**
 * Deletes the generated audio once its future succeeds. A failed generation leaves no file to
 * delete, so it is only logged.
 */
final class AudioFileCleanup implements sry {

  public AudioFileCleanup() {}

  @Override
  public void a(Throwable thrown) {
    sgq logApi = (sgq) VoiceAssistAudioGenerator.logger.b();
    logApi.W(thrown);
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$1", "onFailure", 136, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("failed to clean up file, file failed to generate");
  }

  @Override
  public void b(Object result) {
    File file = (File) result;
    sgq logApi = (sgq) VoiceAssistAudioGenerator.logger.d();
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$1", "onSuccess", 130, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("audio file deleted");
    file.delete();
  }
}
