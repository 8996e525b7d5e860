package unnamed;

import android.view.View;

/** The expansion state of the call log's rows: which row is open, and which is opening. */
public final class RowExpander {
  /** The list's root view. */
  public View root;
  /** The row that is expanded, with its views; null when none is. */
  public LastExpandedItemInfo expandedInfo;
  /** The adapter position of the expanded row; null when none is. */
  public Integer expandedPosition;
  /** The position whose expansion has begun and not yet finished. */
  public Integer pendingPosition;
  public CallLogDao missedCallClearer;
}
