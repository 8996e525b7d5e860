/*
 * Starts and stops flip detection. startListening reads the stored flip-to-silence setting and
 * decides with FlipToSilenceEnabledCheck whether the feature is on. Only if it is does
 * FlipToSilenceStartListener register the observer's sensors with the given runnable.
 */
package unnamed;

public final class FlipToSilenceDriver {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/fliptosilence/FlipToSilenceDriver");
  public final FlipObserver flipObserver;
  private final ListeningExecutorService executor;
  private final FlipToSilenceComponents components;

  public FlipToSilenceDriver(FlipObserver flipObserver, ListeningExecutorService listeningExecutor, FlipToSilenceComponents flipToSilenceComponents) {
    this.flipObserver = flipObserver;
    executor = listeningExecutor;
    components = flipToSilenceComponents;
  }

  public final void startListening(Runnable runnable) {
    FlipToSilenceComponents flipToSilenceComponents = components;
    // The check may make the blocking provider call in FlipToShushSettings.isEnabled, so it runs
    // on the components' executor. The callback runs on the driver's own executor.
    ListenableFuture transform = FutureTransforms.transform(
        flipToSilenceComponents.featureFlags.readFlipToSilence(), new FlipToSilenceEnabledCheck(flipToSilenceComponents), flipToSilenceComponents.executor);
    FutureTransforms.addCallback(transform, new FlipToSilenceStartListener(this, runnable), executor);
  }

  public final void stopListening() {
    flipObserver.cancel();
  }
}
