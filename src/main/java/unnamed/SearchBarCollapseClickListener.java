/*
 * Click listener that sends a new SearchBarCollapseEvent on the event bus, using the stored search
 * bar view rather than the clicked one as its origin. The actual collapse is left to the event's
 * handlers.
 */
package unnamed;

import android.view.View;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchBarCollapseClickListener implements View.OnClickListener {
  private final VideoFabSearchBarView searchBarView;

  public SearchBarCollapseClickListener(VideoFabSearchBarView searchBarView) {
    this.searchBarView = searchBarView;
  }

  @Override
  public final void onClick(View view) {
    VideoFabSearchBarView searchBarView = this.searchBarView;
    SearchBarCollapseEvent event = new SearchBarCollapseEvent();
    EventBus.sendEvent(event, searchBarView);
  }
}
