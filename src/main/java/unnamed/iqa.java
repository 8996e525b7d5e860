package unnamed;

import android.content.Context;

/**
 * The migration of the "VoicemailStatusData" store (SwitchingProvider id 153), made from data that
 * nothing in this build shows ({@link iqo}, and a provider of the component). What it moves can't
 * be told here, so the store's first read fails with a message saying so.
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
