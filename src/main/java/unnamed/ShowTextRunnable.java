/*
 * When run, it sets the controller's collapsingPosition to the given row and makes several views
 * visible (0): the scroller and spacer when showScroll is set, the text view when showText is set,
 * and a lookup view found by id in every case.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.Space;
import android.widget.TextView;

/**
 * Start action for a ExpansionController row. It records the position as expanded and makes the row's
 * extra views visible.
 */
final class ShowTextRunnable implements Runnable {
    private final ExpansionController controller;
    private final int position;
    private final boolean showScroll;
    private final HorizontalScrollView scrollView;
    private final Space spacer;
    private final boolean showText;
    private final TextView textView;
    private final ConversationHistoryViewHolder holder;

    public ShowTextRunnable(ExpansionController controller, int position, boolean showScroll, HorizontalScrollView scrollView, Space spacer, boolean showText, TextView textView, ConversationHistoryViewHolder holder) {
        this.controller = controller;
        this.position = position;
        this.showScroll = showScroll;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.showText = showText;
        this.textView = textView;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ExpansionController callLogAdapter2 = this.controller;
        int position = this.position;
        boolean willShowScroll = this.showScroll;
        HorizontalScrollView scrollView = this.scrollView;
        Space spacer = this.spacer;
        boolean willShowText = this.showText;
        TextView textView = this.textView;
        ConversationHistoryViewHolder conversationHistoryViewHolder = this.holder;
        // While this is set, expandItem ignores the position; HideCompleteRunnable or
        // HideEndRunnable resets it to null.
        callLogAdapter2.collapsingPosition = position;
        if (willShowScroll) {
            scrollView.setVisibility(0);
            spacer.setVisibility(0);
        }
        if (willShowText) {
            textView.setVisibility(0);
        }
        // Unlike the two flagged steps, this runs with no flag check, so it fails if the row has
        // no view with this id.
        conversationHistoryViewHolder.itemView.findViewById(R.id.hiya_numberinfolookup).setVisibility(0);
    }
}
