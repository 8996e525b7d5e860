package unnamed;

import androidx.cardview.widget.CardView;

/**
 * Hides the expanded part of the suggestion card unless the card is expanded.
 */
final class HideCardRunnable implements Runnable
{
    private final SuggestionViewHolder holder;
    
    public HideCardRunnable(final SuggestionViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        final SuggestionViewHolder holder = this.holder;
        // An expanded card is left unchanged; 8 is View.GONE.
        if (!holder.state.expanded) {
            holder.expandedView.setVisibility(8);
            ((CardView)holder.card).a(ClientInfoUtils.getCollapsedCardColor(holder.card.getContext()));
        }
    }
}
