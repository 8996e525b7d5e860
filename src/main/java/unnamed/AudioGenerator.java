/*
 * Completer function that starts text-to-speech synthesis of one message into a fixed file,
 * emergencycallaudio.wav, in the generator's cache directory. It registers an
 * AudioSynthesisListener that later completes the completer with that file, so the listener it
 * returns stands for the pending result rather than the audio itself.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.io.File;

final class AudioGenerator implements CompleterFunction {

  private final VoiceAssistAudioGenerator generator;
  private final String text;

  public AudioGenerator(VoiceAssistAudioGenerator generator, String message) {
    this.generator = generator;
    text = message;
  }

  @Override
  public Object apply(Completer completer) {
    VoiceAssistAudioGenerator generator = this.generator;
    String text = this.text;

    // The engine is created by TtsInitializer2, and this throws if that has not run yet.
    if (generator.tts == null) {
      throw new RuntimeException("tts not initialized before generating audio");
    }

    File file = new File(generator.context.getCacheDir(), "emergencycallaudio.wav");
    AudioSynthesisListener synthesisListener =
        new AudioSynthesisListener(completer, file);
    // The listener must be installed before synthesizeToFile so that this utterance's done or
    // error callback reaches the completer.
    generator.tts.setOnUtteranceProgressListener(synthesisListener);
    // Every call writes to the same file name, so a second synthesis overwrites the audio from the
    // first.
    if (generator.tts.synthesizeToFile(text, null, file, "voiceAssistAudio") != TextToSpeech.SUCCESS) {
      throw new RuntimeException("tts invocation failed.");
    } else {
      LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
      logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl", "lambda$generateAudio$4", 176, "VoiceAssistAudioGeneratorImpl.java");
      logApi.log("%s", file.getAbsolutePath());
      return synthesisListener;
    }
  }
}
