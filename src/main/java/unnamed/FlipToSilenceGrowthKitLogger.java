/*
 * Holds the state that flip-to-silence growth-kit logging needs. GrowthKitFlagListener and
 * RingerModeLogRunnable read the context and growth kit from it and update the last seen enabled
 * value.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class FlipToSilenceGrowthKitLogger {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/fliptosilence/impl/FlipToSilenceGrowthKitLogger");
  public final Context context;
  public final ThemeAwareRegistry growthKit;
  public final FlipToShushSettings flipToShushSettings;
  public final ListeningExecutorService listeningExecutor;
  public final Executor executor;
  /**
   * Null until the first settings result arrives; GrowthKitFlagListener compares each new value
   * with it.
   */
  public Boolean lastFlipEnabled;

  public FlipToSilenceGrowthKitLogger(Context context, ThemeAwareRegistry growthKit, FlipToShushSettings flipToShushSettings, ListeningExecutorService listeningExecutor) {
    this.context = context;
    this.growthKit = growthKit;
    this.flipToShushSettings = flipToShushSettings;
    this.listeningExecutor = listeningExecutor;
    // Tasks given to this executor run one at a time, in submission order, on listeningExecutor.
    executor = MoreExecutors.newSequentialExecutor(listeningExecutor);
  }

  public final void logInitialState() {
    growthKit.log(21);
    growthKit.log(24);
  }
}
