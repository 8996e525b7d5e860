/*
 * Exposes the ErrorBannerViewPeer through a single accessor.
 */
package unnamed;

public interface ErrorBannerViewPeerProvider {
  ErrorBannerViewPeer getErrorBannerPeer();
}
