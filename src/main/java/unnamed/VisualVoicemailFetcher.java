package unnamed;

import android.content.Context;

/**
 * Reads the voicemails of the old voicemail screen from the call log, off the main thread on
 * {@link #backgroundExecutor}, and counts the archived ones when archiving is on.
 */
public final class VisualVoicemailFetcher {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/app/calllog/VisualVoicemailFetcher");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  private final BindingProvider archiveEnabled;

  public VisualVoicemailFetcher(
      Context context, ListeningExecutorService backgroundExecutor, BindingProvider archiveEnabled) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.archiveEnabled = archiveEnabled;
  }

  /** How many of this app's voicemails are archived; 0 while archiving is off. */
  public ListenableFuture getArchivedVoicemailCount() {
    return FutureTransforms.transformAsync(
        Futures.immediateFuture(Boolean.TRUE.equals(archiveEnabled.a())),
        new ArchivedCountFunction(this),
        backgroundExecutor);
  }
}
