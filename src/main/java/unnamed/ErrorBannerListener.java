/*
 * Callback invoked with no arguments when the banner's action is taken.
 */
package unnamed;

public interface ErrorBannerListener {
  void onBannerAction();
}
