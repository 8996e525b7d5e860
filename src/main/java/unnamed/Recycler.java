package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside list view's recycler (RecyclerView.Recycler): hands the layout manager
 * a bound row view for a position, reusing the rows of the last layout and recycled holders.
 */
public final class Recycler {
  private final RecyclerView recyclerView;
  private final List<RecyclerViewHolder> scrap = new ArrayList<>();

  public Recycler(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /** Takes all rows off the list (still in the window), keeping them for reuse in this layout pass. */
  public final void scrapAll() {
    for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
      RecyclerViewHolder holder = RecyclerView.T(recyclerView.getChildAt(i));
      if (holder != null) {
        scrap.add(holder);
      }
    }
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      rows.add(recyclerView.getChildAt(i));
    }
    recyclerView.d.detachAll();
    for (View row : rows) {
      if (RecyclerView.T(row) == null) {
        recyclerView.d.removeDetached(row);
      }
    }
  }

  /** A view showing the row at position, bound to the adapter's current data. */
  public final View getViewForPosition(int position) {
    RecyclerAdapter adapter = recyclerView.mAdapter;
    int viewType = adapter.getItemViewType(position);
    RecyclerViewHolder holder = null;
    for (int i = 0; i < scrap.size(); i++) {
      RecyclerViewHolder candidate = scrap.get(i);
      if (candidate.position == position && !candidate.isRemoved() && candidate.itemViewType == viewType) {
        holder = scrap.remove(i);
        break;
      }
    }
    if (holder == null) {
      holder = recyclerView.a.take(viewType);
    }
    if (holder == null) {
      holder = adapter.onCreateViewHolder(recyclerView, viewType);
      holder.itemViewType = viewType;
    }
    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
    RecyclerLayoutParams layoutParams;
    if (params instanceof RecyclerLayoutParams) {
      layoutParams = (RecyclerLayoutParams) params;
    } else {
      layoutParams = params == null
          ? new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          : new RecyclerLayoutParams(params);
      holder.itemView.setLayoutParams(layoutParams);
    }
    layoutParams.viewHolder = holder;
    if (holder.needsBind() || holder.position != position) {
      List<Object> payloads = holder.position == position ? holder.payloads() : new ArrayList<>();
      holder.position = position;
      adapter.onBindViewHolderWithPayloads(holder, position, payloads);
      holder.bound(position);
    }
    return holder.itemView;
  }

  /** Recycles the rows of this pass that were not laid out again. */
  public final void recycleScrap() {
    for (RecyclerViewHolder holder : scrap) {
      recyclerView.d.removeDetached(holder.itemView);
      recycle(holder);
    }
    scrap.clear();
  }

  /** Takes a laid-out row off the list and keeps its holder for reuse. */
  public final void recycleView(View view) {
    RecyclerViewHolder holder = RecyclerView.T(view);
    recyclerView.removeViewInLayout(view);
    if (holder != null) {
      recycle(holder);
    }
  }

  private void recycle(RecyclerViewHolder holder) {
    if (recyclerView.mAdapter != null) {
      recyclerView.mAdapter.onViewRecycled(holder);
    }
    holder.position = -1;
    holder.addFlags(RecyclerViewHolder.FLAG_INVALID);
    recyclerView.a.cachedViews.add(holder);
  }

  /** Forgets all kept holders, as when the adapter or layout manager changes. */
  public final void clear() {
    scrap.clear();
    recyclerView.a.cachedViews.clear();
  }
}
