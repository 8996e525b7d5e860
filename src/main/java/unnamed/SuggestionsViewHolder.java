/*
 * Wraps one list row and keeps its SuggestionsView, found by the suggestions id when the holder is
 * created.
 */
package unnamed;

import android.view.View;

import com.android.incallui.callscreen.impl.ui.SuggestionsView;

final class SuggestionsViewHolder extends RecyclerViewHolder {
    public final SuggestionsView suggestionsView;

    public SuggestionsViewHolder(View itemView) {
        super(itemView);
        this.suggestionsView = (SuggestionsView) itemView.findViewById(R.id.suggestions);
    }
}
