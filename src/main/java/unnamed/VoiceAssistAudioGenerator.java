package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class VoiceAssistAudioGenerator {

  public static final sgt logger = sgt.g("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl");
  /**
   * tts and initFuture start null and are assigned during initialization; audio generation checks
   * tts for null.
   */
  public TextToSpeech tts;
  public sss initFuture;
  public final Context context;
  public final PanelModule localeProvider;
  public final ssw sequentialExecutor;
  public final ssv executor;

  public VoiceAssistAudioGenerator(Context context, PanelModule localeProvider, ssw sequentialExecutor, ssv executor) {
    this.context = context;
    this.localeProvider = localeProvider;
    this.sequentialExecutor = sequentialExecutor;
    this.executor = executor;
  }

}
