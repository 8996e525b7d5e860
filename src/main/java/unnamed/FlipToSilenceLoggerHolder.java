/*
 * Holds one FlipToSilenceGrowthKitLogger in a public final field.
 */
package unnamed;

public final class FlipToSilenceLoggerHolder {
  public final FlipToSilenceGrowthKitLogger logger;

  public FlipToSilenceLoggerHolder(FlipToSilenceGrowthKitLogger logger) {
    this.logger = logger;
  }
}
