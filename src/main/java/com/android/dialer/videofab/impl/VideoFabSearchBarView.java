package com.android.dialer.videofab.impl;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.VideoFabSearchBarBase;
import unnamed.VideoFabSearchBarViewPeer;
import unnamed.VideoFabSearchBarPeerProvider;

/**
 * The search bar at the top of the video FAB screen (layout video_fab_layout). Its text, expansion
 * and keyboard are handled by its peer, which the view's component makes on first use.
 */
public final class VideoFabSearchBarView extends VideoFabSearchBarBase {
  private VideoFabSearchBarViewPeer peer;

  public VideoFabSearchBarView(Context context) {
    super(context);
  }

  public VideoFabSearchBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoFabSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public VideoFabSearchBarView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** This view's peer. */
  public final VideoFabSearchBarViewPeer getPeer() {
    if (peer == null) {
      peer = ((VideoFabSearchBarPeerProvider) generatedComponent()).createViewHolder();
    }
    return peer;
  }
}
