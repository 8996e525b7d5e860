/*
 * Resets the height fields of two layout param objects of the suggestion card and then asks the
 * card and its expanded view to lay out again.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Wrap content height on certain elements of the suggestion card.
 */
final class WrapContentHeightRunnable2 implements Runnable
{
    private final SuggestionViewHolder holder;
    private final ViewGroup.MarginLayoutParams marginParams;
    private final ViewGroup.LayoutParams params;
    
    public WrapContentHeightRunnable2(final SuggestionViewHolder holder, final ViewGroup.MarginLayoutParams marginParams, final ViewGroup.LayoutParams params) {
        this.holder = holder;
        this.marginParams = marginParams;
        this.params = params;
    }
    
    @Override
    public final void run() {
        final SuggestionViewHolder holder = this.holder;
        final ViewGroup.MarginLayoutParams marginParams = this.marginParams;
        final ViewGroup.LayoutParams params = this.params;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Changing the fields alone does not re-measure
        // the views, hence the two requestLayout calls below.
        marginParams.height = -2;
        params.height = -2;
        holder.card.requestLayout();
        holder.expandedView.requestLayout();
    }
}
