/*
 * Shared state for emergency speech audio: the context, the locale provider, the executors and the
 * mutable text-to-speech engine. The initialization, language-check and synthesis steps read and
 * write this state.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class VoiceAssistAudioGenerator {

  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl");
  /**
   * This stays null until TtsInitializer2 runs. AudioGenerator checks for null here, but
   * LanguageChecker does not.
   */
  public TextToSpeech tts;
  public ListenableFuture initFuture;
  public final Context context;
  public final PanelModule localeProvider;
  public final ListeningScheduledExecutorService sequentialExecutor;
  public final ListeningExecutorService executor;

  public VoiceAssistAudioGenerator(Context context, PanelModule localeProvider, ListeningScheduledExecutorService sequentialExecutor, ListeningExecutorService executor) {
    this.context = context;
    this.localeProvider = localeProvider;
    this.sequentialExecutor = sequentialExecutor;
    this.executor = executor;
  }

}
