package com.android.dialer.voicemail.tab.impl.ui;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ErrorBannerViewBase;
import unnamed.ErrorBannerViewPeer;
import unnamed.ErrorBannerViewPeerProvider;

/**
 * The voicemail tab's error banner (layout error_banner). Its title, body and buttons are driven
 * by its peer, which the view's component makes on first use.
 */
public final class ErrorBannerView extends ErrorBannerViewBase {
  private ErrorBannerViewPeer peer;

  public ErrorBannerView(Context context) {
    super(context);
  }

  public ErrorBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ErrorBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ErrorBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** This view's peer. */
  public final ErrorBannerViewPeer y() {
    if (peer == null) {
      peer = ((ErrorBannerViewPeerProvider) generatedComponent()).getErrorBannerPeer();
    }
    return peer;
  }
}
