/*
 * Tracks the flip setting for growth-kit logging. Each result is stored in lastFlipEnabled, and
 * event 23 is logged only when the value turns from false to true.
 */
package unnamed;

public final class GrowthKitFlagListener implements FutureCallback {
  final FlipToSilenceGrowthKitLogger logger;

  public GrowthKitFlagListener(FlipToSilenceGrowthKitLogger flipToSilenceGrowthKitLogger) {
    logger = flipToSilenceGrowthKitLogger;
  }

  @Override
  public final void onFailure(Throwable th) {
    // A failure is logged and leaves lastFlipEnabled unchanged.
    LogBuilder atSevere = FlipToSilenceGrowthKitLogger.logger.atSevere();
    atSevere.withCause(th);
    atSevere.withInjectedLogSite("com/android/dialer/fliptosilence/impl/FlipToSilenceGrowthKitLogger$1", "onFailure", 97, "FlipToSilenceGrowthKitLogger.java");
    atSevere.log("Unable to read Flip To Silence user settings");
  }

  @Override
  public final void onSuccess(Object obj) {
    Boolean bool = (Boolean) obj;
    FlipToSilenceGrowthKitLogger flipToSilenceGrowthKitLogger = logger;
    Boolean bool2 = flipToSilenceGrowthKitLogger.lastFlipEnabled;
    // For example, null then true logs nothing, false then true logs 23, and true then true logs
    // nothing.
    if (bool2 != null && !bool2.booleanValue() && bool.booleanValue()) {
      flipToSilenceGrowthKitLogger.growthKit.log(23);
    }
    flipToSilenceGrowthKitLogger.lastFlipEnabled = bool;
  }
}
