package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view holder of the outside list view (RecyclerView.ViewHolder): one row's view,
 * the adapter position it shows and its view type.
 */
public class RecyclerViewHolder {
  public static final int FLAG_BOUND = 1;
  public static final int FLAG_UPDATE = 2;
  public static final int FLAG_INVALID = 4;
  public static final int FLAG_REMOVED = 8;

  public final View itemView;
  /** The adapter position this holder shows, or -1. */
  public int position = -1;
  public int itemViewType;
  int flags;
  private final List<Object> payloads = new ArrayList<>();
  private boolean fullUpdate;

  public RecyclerViewHolder(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.itemView = itemView;
  }

  public final int getAdapterPosition() {
    return position;
  }

  /** getLayoutPosition. */
  public final int d() {
    return position;
  }

  public final int getPosition() {
    return position;
  }

  public final boolean isInvalid() {
    return (flags & FLAG_INVALID) != 0;
  }

  public final void addFlags(int flags) {
    this.flags |= flags;
  }

  /** Keeps a partial-change payload for the next bind; null asks for a full bind. */
  public final void setPayload(Object payload) {
    if (payload == null) {
      fullUpdate = true;
      payloads.clear();
    } else if (!fullUpdate) {
      payloads.add(payload);
    }
  }

  public final void offsetPosition(int offset, boolean applyToPreLayout) {
    if (position != -1) {
      position += offset;
    }
  }

  /** Marks the holder as showing the given position and bound. */
  public final void bound(int position) {
    this.position = position;
    flags = FLAG_BOUND;
    payloads.clear();
    fullUpdate = false;
  }

  /** Whether the row must be bound again before it is shown. */
  public final boolean needsBind() {
    return (flags & FLAG_BOUND) == 0 || (flags & (FLAG_UPDATE | FLAG_INVALID)) != 0;
  }

  /** Whether the adapter removed this row. */
  public final boolean isRemoved() {
    return (flags & FLAG_REMOVED) != 0;
  }

  /** The payloads kept since the last bind; empty for a full bind. */
  public final List<Object> payloads() {
    return new ArrayList<>(payloads);
  }
}
