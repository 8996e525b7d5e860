/*
 * Holds the video FAB activity so handlers such as VideoFabCloseButtonHandler can act on it, and
 * owns the logger they share.
 */
package unnamed;

import com.android.dialer.videofab.impl.VideoFabActivity;

/** Peer holding the VideoFabActivity for event handling. */
public final class VideoFabActivityPeer {
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/videofab/impl/VideoFabActivityPeer");
  public final VideoFabActivity activity;

  public VideoFabActivityPeer(final VideoFabActivity activity) {
    this.activity = activity;
  }
}
