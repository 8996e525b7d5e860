package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that records a jank trace for a {@link RecyclerView} from the start of a drag
 * until scrolling is idle again.
 */
public final class JankScrollListener extends DialerUtils {

  private final NetworkUrlSanitizer event;
  private final MetricEvents metrics;
  private boolean scrolling;

  public JankScrollListener(MetricEvents metrics, NetworkUrlSanitizer event) {
    this.metrics = metrics;
    this.event = event;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int newState) {
    if (!scrolling) {
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        scrolling = true;
        metrics.startTrace(event);
      }
    } else {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        scrolling = false;
        metrics.stopTrace(event);
      }
    }
  }
}
