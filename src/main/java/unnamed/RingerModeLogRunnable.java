/*
 * Logs growth-kit events 22 and 24 when the ringer mode is silent (0) or vibrate (1). In normal
 * mode (2), or for any other value, it returns without logging.
 */
package unnamed;

import android.media.AudioManager;

public final class RingerModeLogRunnable implements Runnable {
  private final FlipToSilenceGrowthKitLogger logger;

  public RingerModeLogRunnable(FlipToSilenceGrowthKitLogger flipToSilenceGrowthKitLogger) {
    logger = flipToSilenceGrowthKitLogger;
  }

  @Override
  public final void run() {
    FlipToSilenceGrowthKitLogger flipToSilenceGrowthKitLogger = logger;
    int ringerMode = ((AudioManager) flipToSilenceGrowthKitLogger.context.getSystemService(AudioManager.class)).getRingerMode();
    if (ringerMode != 0 && ringerMode != 1) {
      return;
    }
    flipToSilenceGrowthKitLogger.growthKit.log(22);
    flipToSilenceGrowthKitLogger.growthKit.log(24);
  }
}
