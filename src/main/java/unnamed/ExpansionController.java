/*
 * Animates call-log rows in a RecyclerView between their collapsed and expanded states. expandItem
 * and collapseItem look up the row's views and build a SequencedAnimator sequence before starting
 * it. The sequence has a start runnable, update actions driven by the Expand or Collapse updaters,
 * a relayout action and an end runnable. Expanding a row first collapses the row expanded before
 * it, so both animators can run at once. Three fields shared with the runnables keep these
 * animations apart: expandedState names the settled expanded row, and expandingPosition and
 * collapsingPosition block the opposite operation on a row that is still animating.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

public final class ExpansionController implements ExpandedItemController {
    public static final int DEFAULT_POSITION = 0;
    /**
     * A single interpolator instance is shared by both animators and by every instance of this
     * class.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    public final RecyclerView recyclerView;
    /**
     * There are separate animators for expanding and collapsing, so the previously expanded row
     * can collapse while the new row expands.
     */
    private final SequencedAnimator expandAnimator = SequencedAnimator.create();
    private final SequencedAnimator collapseAnimator = SequencedAnimator.create();
    /**
     * The fully expanded row, set by ExpandEndRunnable and cleared by HideCompleteRunnable; it is
     * null when no row is expanded.
     */
    public LastExpandedItemInfo expandedState = null;
    /**
     * Set by ShowStartRunnable when an expansion starts and cleared by ExpandEndRunnable; while it
     * is set, collapseItem ignores this position.
     */
    public Integer expandingPosition = null;
    /**
     * expandItem ignores the position held here; HideCompleteRunnable resets it to null when a
     * collapse ends.
     */
    public Integer collapsingPosition = null;

    public ExpansionController(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the ids of DataSourceIdList.DEFAULT_INSTANCE when the row has no idList. The returned
     * future is not awaited, and a failure only produces the logged message.
     */
    public static void clearMissedCalls(Context context, RealtimeRow realtimeRow) {
        FutureErrors.logOnFailure(DialerComponentUtils.getSpamComponent(context).getCallLogDao().clearMissedCalls((realtimeRow.idList == null ? DataSourceIdList.DEFAULT_INSTANCE : realtimeRow.idList).ids), "Failed to clear missed calls.");
    }

    /**
     * Returns null when the row has no holder or its holder is not a ConversationHistoryViewHolder, and
     * callers then do nothing.
     */
    private final ConversationHistoryViewHolder findViewHolder(int position) {
        RecyclerViewHolder viewHolder = this.recyclerView.V(position);
        if (viewHolder == null) {
            return null;
        }
        if (!(viewHolder instanceof ConversationHistoryViewHolder)) {
            return null;
        }
        return (ConversationHistoryViewHolder) viewHolder;
    }

    /**
     * Returns 0 when isExpanded is false, so the height animations run from or to 0. Otherwise it
     * measures target at exactly the card's width (spec mode 1073741824 is EXACTLY) with an
     * unspecified height (spec 0), and returns the natural height.
     */
    private static int measureCollapsedHeight(boolean isExpanded, View cardView, View target) {
        if (!isExpanded) {
            return 0;
        }
        target.measure(View.MeasureSpec.makeMeasureSpec(cardView.getWidth(), 1073741824), 0);
        return target.getMeasuredHeight();
    }

    @Override
    public final LastExpandedItemInfo getLastExpandedItemInfo() {
        return this.expandedState;
    }

    /**
     * Only ends the animators that are running; it does not change expandedState,
     * expandingPosition or collapsingPosition itself.
     */
    @Override
    public final void clearExpandedItem() {
        if (this.expandAnimator.isRunning()) {
            this.expandAnimator.end();
        }
        if (this.collapseAnimator.isRunning()) {
            this.collapseAnimator.end();
        }
    }

    @Override
    public final void expandItem(int position) {
        int previousPosition;
        // The event is logged before any guard, so it is recorded even when the expansion below is
        // skipped.
        DialerComponentUtils.getSpamComponent(this.recyclerView.getContext()).getLogger().logPrimaryEvent(DialerEventType.CALL_LOG_EXPAND_DROPDOWN_MENU);
        LastExpandedItemInfo lastExpandedItemInfo = this.expandedState;
        // A different row that is already expanded is collapsed first. Requesting the position
        // that is already expanded skips the collapse and goes on to the guards below.
        if (!(lastExpandedItemInfo == null || (previousPosition = lastExpandedItemInfo.layoutPosition) == position)) {
            collapseItem(previousPosition);
        }
        // A request that arrives while an expansion runs is dropped, not queued.
        if (!this.expandAnimator.isRunning()) {
            Integer num = this.collapsingPosition;
            // A row whose collapse is still running cannot be expanded until HideCompleteRunnable
            // clears collapsingPosition.
            if (num == null || num.intValue() != position) {
                ConversationHistoryViewHolder findViewHolder = findViewHolder(position);
                if (findViewHolder != null) {
                    CardView cardView = (CardView) findViewHolder.itemView.findViewById(R.id.call_log_row_card_view);
                    LinearLayout linearLayout = (LinearLayout) findViewHolder.itemView.findViewById(R.id.call_log_expanded_container);
                    LinearLayout innerLayout = (LinearLayout) linearLayout.findViewById(R.id.call_log_expanded_inner_container);
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewHolder.itemView.findViewById(R.id.call_log_horizontal_actions_scroll);
                    boolean hasSpace = findViewHolder.showingActions;
                    Space space = (Space) findViewHolder.itemView.findViewById(R.id.call_log_action_buttons_bottom_margin);
                    Resources resources = findViewHolder.context.getResources();
                    float dimension = resources.getDimension(R.dimen.call_log_menu_margin_height);
                    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.call_log_row_padding);
                    int verticalPadding = resources.getDimensionPixelSize(R.dimen.call_log_row_vertical_padding);
                    PopulateInfoBuilder populateInfoBuilder = PopulateInfo.builder();
                    populateInfoBuilder.setCoalescedRow(findViewHolder.callDetails);
                    populateInfoBuilder.setRttConfiguration(findViewHolder.host.callLogData.rttConfiguration);
                    populateInfoBuilder.setWifiCallingIconsConfig(findViewHolder.callOptions);
                    // The menu is bound before it is measured, so the measured height reflects the
                    // bound content.
                    ConversationHistoryDropdownMenu.bindDropdownMenu(findViewHolder.context, linearLayout, populateInfoBuilder.build());
                    // Measures the expanded container at exactly the card's width with an
                    // unspecified height; the result becomes the container's final animated
                    // height.
                    linearLayout.measure(View.MeasureSpec.makeMeasureSpec(cardView.getWidth(), 1073741824), 0);
                    int measuredHeight = linearLayout.getMeasuredHeight();
                    ViewGroup viewGroup = (ViewGroup) findViewHolder.itemView.findViewById(R.id.call_log_content_container);
                    boolean needsCallerIdPrompt = findViewHolder.needsCallerIdPrompt();
                    // When the row needs the caller-ID prompt, the content container is measured
                    // here and then animated from this height to 0; otherwise the height is 0 and
                    // its updaters do nothing.
                    int measureCollapsedHeight = measureCollapsedHeight(needsCallerIdPrompt, cardView, viewGroup);
                    // Clears the actions added for the previous expansion before new ones are
                    // added.
                    this.expandAnimator.reset();
                    // The start action records expandingPosition, colors the card, and shows the
                    // expanded container at alpha 0.
                    this.expandAnimator.addStartAction(new ShowStartRunnable(this, position, cardView, linearLayout, hasSpace, space));
                    this.expandAnimator.addUpdateAction(measureCollapsedHeight, 0.0f, interpolator, new ExpandHeightUpdater(needsCallerIdPrompt, viewGroup));
                    // The range runs from 1 to 0, so with the updater's max(2p − 1, 0) the content
                    // container reaches alpha 0 by the midpoint of this range.
                    this.expandAnimator.addUpdateAction(1.0f, 0.0f, interpolator, new ExpandAlphaUpdater(needsCallerIdPrompt, viewGroup));
                    // d receives values from the one e returns to the one f returns;
                    // ExpandEndRunnable later sets the elevation to f's value.
                    this.expandAnimator.addUpdateAction(cardView.e(), cardView.f(), interpolator, cardView::d);
                    // This is linear, not interpolated: margins grow from 0 to the row padding.
                    this.expandAnimator.addLinearUpdateAction(0.0f, dimensionPixelSize, new ExpandMarginUpdater(cardView));
                    // The range runs from 1 to 0, so the spacer grows from 0 to its full dimension
                    // while the scroller fades out.
                    this.expandAnimator.addUpdateAction(1.0f, 0.0f, interpolator, new ExpandSpacerUpdater(hasSpace, horizontalScrollView, space, dimension));
                    SequencedAnimator sequencer = this.expandAnimator;
                    // The expanded container's alpha goes from 0 to 1 over the 0.5–1.0 window
                    // argument; the collapse uses a 0.0–0.5 window for the reverse fade.
                    sequencer.addInterpolatedUpdateAction(0.5f, 1.0f, 0.0f, 1.0f, interpolator, linearLayout::setAlpha);
                    // Inner padding grows from 0 to verticalPadding over the same 0.5–1.0 window
                    // as the fade-in.
                    this.expandAnimator.addInterpolatedUpdateAction(0.5f, 1.0f, 0.0f, (float) verticalPadding, interpolator, new ExpandPaddingUpdater(innerLayout, verticalPadding));
                    // The container's final height is the measured height plus the top and bottom
                    // padding; for example, a measured height of 200 and padding of 12 give 224.
                    this.expandAnimator.addUpdateAction(0.0f, measuredHeight + verticalPadding + verticalPadding, interpolator, new ExpandLayoutUpdater(linearLayout));
                    // Requests layout every step so that the in-place margin changes take effect.
                    this.expandAnimator.addRelayoutAction(new ExpandRelayoutUpdater(cardView, linearLayout));
                    // The end action settles the row and records expandedState for this position.
                    this.expandAnimator.addEndAction(new ExpandEndRunnable(this, innerLayout, verticalPadding, linearLayout, cardView, dimensionPixelSize, hasSpace, horizontalScrollView, space, needsCallerIdPrompt, viewGroup, findViewHolder, position));
                    this.expandAnimator.setDuration(350).start();
                }
            }
        }
    }

    @Override
    public final void collapseItem(int i) {
        // A request that arrives while a collapse runs is dropped, not queued.
        if (!this.collapseAnimator.isRunning()) {
            Integer num = this.expandingPosition;
            // A row whose expansion is still running cannot be collapsed until ExpandEndRunnable
            // clears expandingPosition.
            if (num == null || num.intValue() != i) {
                ConversationHistoryViewHolder findViewHolder = findViewHolder(i);
                if (findViewHolder != null) {
                    // The recording player is released before any animation starts.
                    ConversationHistoryDropdownMenu.releaseRecordingPlayer(findViewHolder.expandedContainer);
                    // Copy of the expanded state; cleared at the end of the collapse if still current
                    LastExpandedItemInfo lastExpandedItemInfo;
                    if (this.expandedState == null) {
                        lastExpandedItemInfo = null;
                    } else {
                        LastExpandedItemInfoBuilder builder = LastExpandedItemInfo.newBuilder();
                        builder.setCoalescedRowId(this.expandedState.coalescedRowId);
                        builder.setLayoutPosition(this.expandedState.layoutPosition);
                        lastExpandedItemInfo = builder.build();
                    }
                    CardView cardView = (CardView) findViewHolder.itemView.findViewById(R.id.call_log_row_card_view);
                    LinearLayout linearLayout = (LinearLayout) findViewHolder.itemView.findViewById(R.id.call_log_expanded_container);
                    LinearLayout innerLayout = (LinearLayout) linearLayout.findViewById(R.id.call_log_expanded_inner_container);
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findViewHolder.itemView.findViewById(R.id.call_log_horizontal_actions_scroll);
                    boolean hasSpace = findViewHolder.showingActions;
                    Space space = (Space) findViewHolder.itemView.findViewById(R.id.call_log_action_buttons_bottom_margin);
                    Resources resources = findViewHolder.context.getResources();
                    float dimension = resources.getDimension(R.dimen.call_log_menu_margin_height);
                    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.call_log_row_padding);
                    int verticalPadding = resources.getDimensionPixelSize(R.dimen.call_log_row_vertical_padding);
                    ViewGroup viewGroup = (ViewGroup) findViewHolder.itemView.findViewById(R.id.call_log_content_container);
                    boolean needsCallerIdPrompt = findViewHolder.needsCallerIdPrompt();
                    // When the row needs the caller-ID prompt, the content container is restored
                    // to this measured height; otherwise the height is 0.
                    int measureCollapsedHeight = measureCollapsedHeight(needsCallerIdPrompt, cardView, viewGroup);
                    this.collapseAnimator.reset();
                    // The start action receives the scroller, the spacer and the content
                    // container, together with the flags that decide whether they are shown.
                    this.collapseAnimator.addStartAction(new ShowCallLogScrollRunnable(this, i, hasSpace, horizontalScrollView, space, needsCallerIdPrompt, viewGroup));
                    SequencedAnimator sequencer = this.collapseAnimator;
                    Interpolator collapseInterpolator = interpolator;
                    // The content container grows from 0 back to its measured height.
                    sequencer.addUpdateAction(0.0f, (float) measureCollapsedHeight, collapseInterpolator, new CollapseHeightUpdater(needsCallerIdPrompt, viewGroup));
                    // The range runs from 0 to 1, so the container stays transparent for the first
                    // half and then fades in by max(2p − 1, 0).
                    this.collapseAnimator.addUpdateAction(0.0f, 1.0f, collapseInterpolator, new CollapseAlphaUpdater(needsCallerIdPrompt, viewGroup));
                    // d receives values from the one e returns down to 0; HideCompleteRunnable
                    // then calls d(0) directly.
                    this.collapseAnimator.addUpdateAction(cardView.e(), 0.0f, collapseInterpolator, cardView::d);
                    // This is linear: margins shrink from the row padding to 0.
                    this.collapseAnimator.addLinearUpdateAction((float) dimensionPixelSize, 0.0f, new CollapseMarginUpdater(cardView));
                    // The range runs from 0 to 1, so the spacer shrinks from its full dimension to
                    // 0 while the scroller fades back in after the midpoint.
                    this.collapseAnimator.addUpdateAction(0.0f, 1.0f, collapseInterpolator, new CollapseSpacerUpdater(hasSpace, horizontalScrollView, space, dimension));
                    // The fade starts from the container's current alpha rather than 1, so a
                    // collapse that interrupts the fade-in does not jump.
                    this.collapseAnimator.addInterpolatedUpdateAction(0.0f, 0.5f, linearLayout.getAlpha(), 0.0f, collapseInterpolator, linearLayout::setAlpha);
                    // Inner padding drops from verticalPadding to 0 within the first half.
                    this.collapseAnimator.addInterpolatedUpdateAction(0.0f, 0.5f, (float) verticalPadding, 0.0f, collapseInterpolator, new CollapsePaddingUpdater(innerLayout, verticalPadding));
                    // The container shrinks from its current laid-out height to 0.
                    this.collapseAnimator.addUpdateAction((float) linearLayout.getHeight(), 0.0f, collapseInterpolator, new CollapseLayoutUpdater(linearLayout));
                    this.collapseAnimator.addRelayoutAction(new CollapseRelayoutUpdater(cardView, linearLayout));
                    // The end action hides the container and clears expandedState only if it still
                    // equals the copy taken above.
                    this.collapseAnimator.addEndAction(new HideCompleteRunnable(this, cardView, linearLayout, innerLayout, findViewHolder, hasSpace, space, lastExpandedItemInfo));
                    this.collapseAnimator.setDuration(350).start();
                }
            }
        }
    }
}
