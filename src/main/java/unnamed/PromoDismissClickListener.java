/*
 * Dismisses the promotion card: it tells the controller first, then updates the adapter held by
 * the AdapterReference.
 */
package unnamed;

import android.view.View;

final class PromoDismissClickListener implements View.OnClickListener {

    private final PromoCardViewHolder holder;
    private final AdapterReference adapterReference;

    public PromoDismissClickListener(
            PromoCardViewHolder holder, AdapterReference adapterReference) {
        this.holder = holder;
        this.adapterReference = adapterReference;
    }

    @Override
    public final void onClick(View view) {
        holder.promoProvider.onDismiss();
        NewCallLogAdapter adapter = adapterReference.adapter;
        Integer removePosition = adapter.promoPosition;
        // With a known promoPosition, only that item is removed and header positions are
        // recomputed. When it is null, a severe log is written, headers are recomputed and the
        // whole data set is refreshed.
        if (removePosition != null) {
            adapter.notifyItemRemoved(removePosition);
            adapter.computeHeaderPositions();
        } else {
            LogBuilder logApi = (LogBuilder) NewCallLogAdapter.LOG.atSevere();
            logApi.X("com/android/dialer/calllog/ui/NewCallLogAdapter", "lambda$onBindViewHolder$0", 391,
                    "NewCallLogAdapter.java");
            logApi.q("promotion card position is null when dismissing it");
            adapter.computeHeaderPositions();
            adapter.notifyDataSetChanged();
        }
    }
}
