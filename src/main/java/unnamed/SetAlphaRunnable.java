package unnamed;

/**
 * Sets the alpha on the expanded part of the suggestion holder.
 */
final class SetAlphaRunnable implements Runnable
{
    private final SuggestionViewHolder holder;
    private final float alpha;
    
    public SetAlphaRunnable(final SuggestionViewHolder holder, final float alpha) {
        this.holder = holder;
        this.alpha = alpha;
    }
    
    @Override
    public final void run() {
        final SuggestionViewHolder holder = this.holder;
        // Only the expanded part changes; the card keeps its own alpha.
        holder.expandedView.setAlpha(this.alpha);
    }
}
