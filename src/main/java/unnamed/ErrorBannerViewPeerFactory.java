/*
 * Static factory that builds an ErrorBannerViewPeer from the banner view, its fragment and the
 * action handler.
 */
package unnamed;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public final class ErrorBannerViewPeerFactory implements BindingProvider {

  @Override
  public final Object a() {
    throw null;
  }
  public static ErrorBannerViewPeer create(ErrorBannerView view, Fragment2 fragment,
                                           ErrorActionHandler actionHandler) {
    return new ErrorBannerViewPeer(view, fragment, actionHandler);
  }
}
