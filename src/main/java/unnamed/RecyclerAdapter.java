/*
 * Forms the base for list adapters: subclasses supply the item count, view-holder creation and
 * binding. The final notify methods forward each change to the shared AdapterObservable, and
 * single-item notifications send a range of length 1. Stable-ID mode can change only while no
 * observers are registered. canRestoreState reads stateRestorationPolicy to decide whether saved
 * state may be restored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerAdapter {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds = false;
    public int stateRestorationPolicy = 1;

    public final void setHasStableIds(boolean hasStableIds) {
        // Changing this while observers are registered throws IllegalStateException, so set it
        // before any observer registers.
        if (this.observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        } else {
            this.hasStableIds = hasStableIds;
        }
    }

    public abstract int getItemCount();

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    /**
     * Payloads are ignored by default, and the call falls back to the full bind.
     */
    public void onBindViewHolderWithPayloads(RecyclerViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return -1;
    }

    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
    }

    public void onViewRecycled(RecyclerViewHolder holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        this.observable.notifyItemRangeChanged(position, 1, null);
    }

    public final void notifyItemChangedWithPayload(int position, Object payload) {
        this.observable.notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemInserted(int position) {
        this.observable.notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        this.observable.notifyItemMoved(fromPosition, toPosition);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        this.observable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        this.observable.notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        this.observable.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final boolean canRestoreState() {
        int policy = this.stateRestorationPolicy;
        // Policy 1 gives index 0 and returns true. Policy 2 gives index 1 and returns true only
        // when getItemCount is above 0. Any other nonzero policy returns true.
        int policyIndex = policy - 1;
        if (policy != 0) {
            return policyIndex != 1 || getItemCount() > 0;
        }
        // A policy of 0 reaches this line and throws a NullPointerException.
        throw null;
    }
}
