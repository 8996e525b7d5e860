package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * The text-to-speech engine of the emergency voice assist: made once and started once ({@link
 * #initFuture}); its work runs one step at a time on {@link #sequentialExecutor}.
 */
public final class TtsEngine {
  public final Context context;
  public final ListeningScheduledExecutorService sequentialExecutor;
  /** Completes when the engine is ready to speak; null until its start was asked for. */
  public ListenableFuture initFuture;
  public TextToSpeech textToSpeech;

  public TtsEngine(Context context, ListeningScheduledExecutorService sequentialExecutor) {
    this.context = context;
    this.sequentialExecutor = sequentialExecutor;
  }
}
