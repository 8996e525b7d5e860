/*
 * Entry point yielding the future of screen host models that InCallFragment subscribes to.
 */
package unnamed;

public interface ScreenContentProvider {
  ListenableFuture getContentFuture();
}
