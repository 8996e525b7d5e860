package unnamed;

import android.content.Context;

/**
 * Another name of the "VoicemailStatusData" store's migration; SwitchingProvider id 153 builds the
 * full one, {@link VoicemailStatusDataMigration}, and nothing builds this one.
 */
public final class iqa implements qby {
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final iqo bLValue;
  public final Context context;
  public final uzm bMProvider;

  public iqa(
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      iqo bLValue,
      Context context,
      uzm bMProvider) {
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.bLValue = bLValue;
    this.context = context;
    this.bMProvider = bMProvider;
  }

  @Override
  public ListenableFuture a() {
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("The voicemail status migration is not part of this build"));
  }

  @Override
  public ListenableFuture b() {
    return a();
  }

  @Override
  public ListenableFuture c(Codec current) {
    return a();
  }
}
