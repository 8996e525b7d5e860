package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list adapter over a list of row models. Each row is shown by the view binder that the label
 * function picks for its model; the rows start at {@code offset} in {@code items}. The owner
 * replaces {@code items} and reports the changed ranges through {@link #insertRange},
 * {@link #removeRange} and {@code differ}.
 */
public final class EntryAdapter extends RecyclerAdapter {

  /** Reports the rows that changed between two lists of the same length. */
  public static final class Differ {
    /**
     * Reports a change at each position where the rows are not the same item (by {@code
     * equivalence}) or the same item with other contents.
     */
    public void diff(
        List oldItems, List newItems, FunctionEquivalence equivalence, EntryAdapter adapter) {
      for (int i = 0; i < oldItems.size(); i++) {
        Object oldItem = oldItems.get(i);
        Object newItem = newItems.get(i);
        if (!equivalence.equivalent(oldItem, newItem) || !Objects.equals(oldItem, newItem)) {
          adapter.notifyItemChanged(adapter.offset + i);
        }
      }
    }
  }

  private final Function labelFunction;
  public final FunctionEquivalence equivalence;
  private final BindingProvider viewBinderFactory;
  public final Differ differ = new Differ();
  /** The view binders met so far; a row's view type is its binder's index here. */
  private final List<ViewBinder> binders = new ArrayList<>();
  public List items;
  public int offset;

  public EntryAdapter(Function labelFunction, FunctionEquivalence equivalence, BindingProvider viewBinderFactory) {
    this.labelFunction = labelFunction;
    this.equivalence = equivalence;
    this.viewBinderFactory = viewBinderFactory;
  }

  /** Reports count rows inserted at start. */
  public void insertRange(int start, int count) {
    if (count > 0) {
      notifyItemRangeInserted(offset + start, count);
    }
  }

  /** Reports count rows removed at start. */
  public void removeRange(int start, int count) {
    if (count > 0) {
      notifyItemRangeRemoved(offset + start, count);
    }
  }

  private Object itemAt(int position) {
    return items.get(position - offset);
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : offset + items.size();
  }

  @Override
  public int getItemViewType(int position) {
    ViewBinder binder = (ViewBinder) labelFunction.apply(itemAt(position));
    int index = binders.indexOf(binder);
    if (index == -1) {
      binders.add(binder);
      index = binders.size() - 1;
    }
    return index;
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(binders.get(viewType).createView(parent));
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    Object item = itemAt(position);
    ((ViewBinder) labelFunction.apply(item)).bindView(holder.itemView, item);
  }

  @Override
  public void onViewRecycled(RecyclerViewHolder holder) {
    binders.get(holder.itemViewType).recycleView(holder.itemView);
  }
}
