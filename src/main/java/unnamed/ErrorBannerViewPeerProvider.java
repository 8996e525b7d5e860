package unnamed;

public interface ErrorBannerViewPeerProvider {
  ErrorBannerViewPeer getErrorBannerViewPeer();
}
