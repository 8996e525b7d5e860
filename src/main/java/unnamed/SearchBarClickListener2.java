/*
 * Click listener that sends a new SearchBarExpandEvent on the event bus, using the stored search
 * bar view rather than the clicked view as its origin. Any expanding is left to whoever handles
 * the event.
 */
package unnamed;

import android.view.View;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

final class SearchBarClickListener2 implements View.OnClickListener {
  private final VideoFabSearchBarView searchBarView;

  public SearchBarClickListener2(VideoFabSearchBarView searchBarView) {
    this.searchBarView = searchBarView;
  }

  @Override
  public final void onClick(View view) {
    VideoFabSearchBarView searchBarView = this.searchBarView;
    SearchBarExpandEvent event = new SearchBarExpandEvent();
    EventBus.sendEvent(event, searchBarView);
  }
}
