package unnamed;

import android.widget.TextView;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public final class ErrorBannerViewPeer {
  public final db fragmentManager;
  public ErrorDialog viewModel;
  public final ErrorActionHandler actionHandler;
  public final TextView titleView;
  public final TextView bodyView;
  public final TextView primaryButton;
  public final TextView secondaryButton;

  public ErrorBannerViewPeer(ErrorBannerView view,
                             db fragmentManager, ErrorActionHandler actionHandler) {
    this.fragmentManager = fragmentManager;
    this.actionHandler = actionHandler;
    this.titleView = view.findViewById(2131427845);
    this.bodyView = view.findViewById(2131427844);
    this.primaryButton = view.findViewById(2131428230);
    this.secondaryButton = view.findViewById(2131428352);
  }
}
