package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * Expands and collapses the rows of the call log lists of all and of missed calls: an expanded
 * row shows its actions, the last of them its call details. Tracks which row is open, and which
 * is opening or closing; the start and end actions write this state through its public fields.
 */
public final class RowExpander implements ExpandedItemController {
  private static final Interpolator interpolator = new FastOutSlowInInterpolator();
  /** The list's root view. */
  public View root;
  /** The row that is expanded, with its views; null when none is. */
  public LastExpandedItemInfo expandedInfo;
  /** The adapter position of the row that is collapsing; null when none is. */
  public Integer expandedPosition;
  /** The position whose expansion has begun and not yet finished. */
  public Integer pendingPosition;
  public CallLogDao missedCallClearer;
  private final SequencedAnimator expandAnimator = SequencedAnimator.create();
  private final SequencedAnimator collapseAnimator = SequencedAnimator.create();

  public RowExpander(RecyclerView root, CallLogDao missedCallClearer) {
    this.root = root;
    this.missedCallClearer = missedCallClearer;
  }

  /** The row's holder, or null when the position has none or it is no call log row. */
  private CallLogViewHolder findViewHolder(int position) {
    RecyclerViewHolder holder = ((RecyclerView) root).V(position);
    return holder instanceof CallLogViewHolder ? (CallLogViewHolder) holder : null;
  }

  @Override
  public LastExpandedItemInfo getLastExpandedItemInfo() {
    return expandedInfo;
  }

  @Override
  public void clearExpandedItem() {
    if (expandAnimator.isRunning()) {
      expandAnimator.end();
    }
    if (collapseAnimator.isRunning()) {
      collapseAnimator.end();
    }
  }

  /** Another expanded row collapses first; the row's actions are bound, then faded and grown in. */
  @Override
  public void expandItem(int position) {
    if (expandedInfo != null && expandedInfo.layoutPosition != position) {
      collapseItem(expandedInfo.layoutPosition);
    }
    CallLogViewHolder holder = findViewHolder(position);
    if (expandAnimator.isRunning()
        || (expandedPosition != null && expandedPosition == position)
        || holder == null) {
      return;
    }
    CardView card = holder.itemView.findViewById(R.id.contact_call_card);
    LinearLayout details = holder.expandedLayout;
    int margin = root.getResources().getDimensionPixelSize(R.dimen.call_log_card_margin);
    CallLocationUtils.getPhoneComponent(holder.activity).getRowActions().bind(details, holder.callDetails);
    details.measure(View.MeasureSpec.makeMeasureSpec(card.getWidth(), View.MeasureSpec.EXACTLY), 0);
    expandAnimator.reset();
    expandAnimator.addStartAction(new ExpandBeginAction(this, position, card, details));
    expandAnimator.addUpdateAction(card.e(), card.f(), interpolator, card::d);
    expandAnimator.addLinearUpdateAction(0.0f, margin, new CardHorizontalMarginAnimator(card));
    expandAnimator.addInterpolatedUpdateAction(0.5f, 1.0f, 0.0f, 1.0f, interpolator, details::setAlpha);
    expandAnimator.addUpdateAction(0.0f, details.getMeasuredHeight(), interpolator, new LinearHeightAnimator(details));
    expandAnimator.addRelayoutAction(new CardAndLinearRelayout(card, details));
    expandAnimator.addEndAction(new ExpandStartAction(this, details, card, margin, holder, position));
    expandAnimator.setDuration(350).start();
  }

  /** The row's actions fade out and shrink away; its record is cleared if no newer one replaced it. */
  @Override
  public void collapseItem(int position) {
    CallLogViewHolder holder = findViewHolder(position);
    if (collapseAnimator.isRunning()
        || (pendingPosition != null && pendingPosition == position)
        || holder == null) {
      return;
    }
    CardView card = holder.itemView.findViewById(R.id.contact_call_card);
    LinearLayout details = holder.expandedLayout;
    int margin = root.getResources().getDimensionPixelSize(R.dimen.call_log_card_margin);
    collapseAnimator.reset();
    collapseAnimator.addStartAction(new SetExpandedPositionAction(this, position));
    collapseAnimator.addUpdateAction(card.e(), 0.0f, interpolator, card::d);
    collapseAnimator.addLinearUpdateAction(margin, 0.0f, new CardMarginUpdater(card));
    collapseAnimator.addInterpolatedUpdateAction(0.0f, 0.5f, details.getAlpha(), 0.0f, interpolator, details::setAlpha);
    collapseAnimator.addUpdateAction(details.getHeight(), 0.0f, interpolator, new LinearHeightUpdater(details));
    collapseAnimator.addRelayoutAction(new CardLayoutUpdater(card, details));
    collapseAnimator.addEndAction(new CollapseEndAction(this, card, details, expandedInfo));
    collapseAnimator.setDuration(350).start();
  }
}
