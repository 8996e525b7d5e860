/*
 * Holds a FlipToSilenceDriver together with a FlipObserver in public final fields for callers to
 * reach.
 */
package unnamed;

public final class FlipToSilenceDriverHolder {
  public final FlipToSilenceDriver driver;
  public final FlipObserver flipObserver;

  public FlipToSilenceDriverHolder(FlipToSilenceDriver flipToSilenceDriver, FlipObserver flipObserver) {
    driver = flipToSilenceDriver;
    this.flipObserver = flipObserver;
  }
}
