/*
 * Future callback that cleans up the generated speech audio once its producing future finishes. On
 * success the result is taken as the File and deleted. On failure no file exists to delete, so
 * only the cause is logged.
 */
package unnamed;

import java.io.File;

final class AudioFileCleanup implements FutureCallback {

  public AudioFileCleanup() {}

  @Override
  public void onFailure(Throwable thrown) {
    LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atSevere();
    logApi.withCause(thrown);
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$1", "onFailure", 136, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("failed to clean up file, file failed to generate");
  }

  @Override
  public void onSuccess(Object result) {
    // The result is cast without a check, so the future this is attached to must yield a File.
    File file = (File) result;
    LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$1", "onSuccess", 130, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("audio file deleted");
    file.delete();
  }
}
