/*
 * Turns the flip-to-shush setting into a growthkit state named STATE_FLIP_TO_SHUSH_ENABLED and
 * logs the value. Only Boolean.TRUE maps to 1; false and null both map to 0.
 */
package unnamed;

/** Maps the flip-to-shush enabled value to a growthkit state. */
public final class FlipToShushEnabledFunction implements Function {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final Function instance = new FlipToShushEnabledFunction();

  private FlipToShushEnabledFunction() {}

  @Override
  public final Object apply(Object obj) {
    int enabled = Boolean.TRUE.equals((Boolean) obj) ? 1 : 0;
    FlipToSilenceLoggerHolder2.logger
        .atInfo()
        .withInjectedLogSite(
            "com/android/dialer/fliptosilence/impl/FlipToSilenceModule",
            "lambda$provideFlipToShushEnabledState$2",
            93,
            "FlipToSilenceModule.java")
        .log("Added growthkit STATE_FLIP_TO_SHUSH_ENABLED=%s", enabled != 0);
    return StateFactory.create("STATE_FLIP_TO_SHUSH_ENABLED", enabled);
  }
}
