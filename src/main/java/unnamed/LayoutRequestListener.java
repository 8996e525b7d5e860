/*
 * Ignores the value it receives and, on each call, asks the suggestion card and then its expanded
 * view for a new layout pass.
 */
package unnamed;

/**
 * Layout the suggestion holder
 */
final class LayoutRequestListener implements FloatConsumer
{
    private final SuggestionViewHolder holder;
    
    public LayoutRequestListener(final SuggestionViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void accept(final float n) {
        this.holder.card.requestLayout();
        this.holder.expandedView.requestLayout();
    }
}
