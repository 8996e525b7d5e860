package unnamed;

/** The view component's way to the peer of a {@link com.android.dialer.videofab.impl.VideoFabSearchBarView}. */
public interface VideoFabSearchBarPeerProvider {
  VideoFabSearchBarViewPeer createViewHolder();
}
