package unnamed;

import java.util.concurrent.Callable;

/**
 * Joins the RTT availability and the loaded speed dial items into the content the speed dial
 * screen shows: the RTT channel is added when RTT is available.
 */
final class SpeedDialContentCombiner implements Callable {
  private final ListenableFuture statusFuture;
  private final ListenableFuture itemsFuture;

  public SpeedDialContentCombiner(ListenableFuture statusFuture, ListenableFuture itemsFuture) {
    this.statusFuture = statusFuture;
    this.itemsFuture = itemsFuture;
  }

  @Override
  public Object call() {
    SpeedDialUiContent content = new SpeedDialUiContent();
    content.shouldInsertRttChannel = Futures.getDone(statusFuture) == FeatureStatus.AVAILABLE;
    content.speedDialLoaderContents = (SpeedDialLoaderContent) Futures.getDone(itemsFuture);
    return content;
  }
}
