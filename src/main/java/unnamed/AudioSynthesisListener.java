/*
 * Bridges text-to-speech progress callbacks to a completer. Finishing the utterance completes it
 * with the target file, an engine error completes it with an exception, and start only logs. The
 * utterance id is ignored, so every utterance reported to this listener is treated as the one
 * writing this file.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import java.io.File;

final class AudioSynthesisListener extends UtteranceProgressListener {

  final Completer callback;
  final File file;

  public AudioSynthesisListener(Completer completer, File file) {
    callback = completer;
    this.file = file;
  }

  @Override
  public void onDone(String utteranceId) {
    LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$2", "onDone", 161, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("tts generation complete");
    // The file is handed over only here, because only now has the engine finished writing it.
    callback.set(file);
  }

  @Override
  public void onError(String utteranceId) {
    callback.setException(new RuntimeException("tts generation failed"));
  }

  @Override
  public void onStart(String utteranceId) {
    LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl$2", "onStart", 156, "VoiceAssistAudioGeneratorImpl.java");
    logApi.q("tts generation started");
  }
}
