package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the group calling promotion row of the video call list; a click sends a
 * {@link PromoClickedEvent} up the view tree.
 */
public final class PromotionViewBinder extends ViewBinder {
  public final SearchBarPeerModule module;

  public PromotionViewBinder(SearchBarPeerModule module) {
    this.module = module;
  }

  @Override
  public final View createView(ViewGroup viewGroup) {
    TextView view = new TextView(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final void bindView(View view, Object model) {
    VideoFabPromotionModel promotion = (VideoFabPromotionModel) model;
    view.setOnClickListener(v -> EventBus.sendEvent(new PromoClickedEvent(promotion), v));
  }

  @Override
  public final void recycleView(View view) {
    view.setOnClickListener(null);
  }
}
