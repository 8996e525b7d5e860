package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are plain models: the selector picks each row's {@link ViewBinder} by
 * the model, which makes and fills the row's view. The owner swaps {@link #items} on the main
 * thread and then tells the adapter what changed.
 */
public final class DataAdapter extends RecyclerAdapter {
  private final MappingFunction viewBinderSelector;
  /** The binders seen so far; a row's view type is its binder's index here. */
  private final List<ViewBinder> binders = new ArrayList<>();
  /** The rows shown, or null before the first list arrives. */
  public List items;

  public DataAdapter(MappingFunction viewBinderSelector) {
    this.viewBinderSelector = viewBinderSelector;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    ViewBinder binder = (ViewBinder) viewBinderSelector.selectBinder(items.get(position));
    int viewType = binders.indexOf(binder);
    if (viewType < 0) {
      viewType = binders.size();
      binders.add(binder);
    }
    return viewType;
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(binders.get(viewType).createView(parent));
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    binders.get(holder.itemViewType).bindView(holder.itemView, items.get(position));
  }

  @Override
  public void onViewRecycled(RecyclerViewHolder holder) {
    binders.get(holder.itemViewType).recycleView(holder.itemView);
  }

  /** Every row may have changed. */
  public final void n() {
    notifyDataSetChanged();
  }

  /** Rows were inserted: count rows from start. */
  public final void s(int start, int count) {
    notifyItemRangeInserted(start, count);
  }

  /** Rows were removed: count rows from start. */
  public final void u(int start, int count) {
    notifyItemRangeRemoved(start, count);
  }
}
