/*
 * Click listener that sends a VideoFabOpenEvent, not a SearchBarExpandEvent, on the event bus from
 * the stored search bar view. The clicked view is ignored, and any opening is done by the event's
 * handlers.
 */
package unnamed;

import android.view.View;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchBarExpandClickListener implements View.OnClickListener {
  private final VideoFabSearchBarView searchBarView;

  public SearchBarExpandClickListener(VideoFabSearchBarView searchBarView) {
    this.searchBarView = searchBarView;
  }

  @Override
  public final void onClick(View view) {
    VideoFabSearchBarView searchBarView = this.searchBarView;
    VideoFabOpenEvent event = new VideoFabOpenEvent();
    EventBus.sendEvent(event, searchBarView);
  }
}
