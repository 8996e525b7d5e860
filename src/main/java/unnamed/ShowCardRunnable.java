/*
 * Makes the holder's expanded view visible (0 is View.VISIBLE) and then passes the expanded card
 * elevation from ClientInfoUtils to the card. The card must be a CardView for the cast to succeed.
 */
package unnamed;

import androidx.cardview.widget.CardView;

/**
 * Shows the expanded part of the suggestion card.
 */
final class ShowCardRunnable implements Runnable
{
    private final SuggestionViewHolder holder;
    
    public ShowCardRunnable(final SuggestionViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        final SuggestionViewHolder holder = this.holder;
        holder.expandedView.setVisibility(0);
        ((CardView)holder.card).d(ClientInfoUtils.getExpandedCardElevation(holder.card.getContext()));
    }
}
