package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Tracks the cursors and extra items shown in the combined sectioned search list. */
public final class SearchCursorCombiner {

  /**
   * Shared placeholders returned for rows that have no cursor data: the dialpad item and the
   * business item row.
   */
  public static final EmptyCursor emptyCursor = new EmptyCursor(new String[0]);
  public static final EmptyLabeledCursor emptyBusinessCursor =
      new EmptyLabeledCursor();

  private final Context context;
  private boolean showDialpadItem;
  /**
   * Created on first use, so the label resource is read only once per combiner.
   */
  private EmptyLabeledCursor businessCursor;

  // Cursors for populating the Search Adapter
  public SimpleMergeCursor contactsCursor = null;
  public SectionHeaderAdapter listCursor = null;
  public EnterpriseCursor enterpriseCursor = null;
  public FirstRowMergeCursor callLogCursor = null;
  public NearbyPlacesCursor nearbyCursor = null;

  // Additional items to be added to the Search Adapter
  public List extraItems = new ArrayList<>();
  public Optional businessItem = Optional.empty();

  public SearchCursorCombiner(Context context) {
    this.context = context;
  }

  /** Sets whether the dialpad item is shown, and returns whether this changed. */
  final boolean updateDialpadItem(boolean showDialpadItem) {
    // Reports a change only when the flag flips, so callers can skip a refresh when nothing
    // changed.
    if (this.showDialpadItem == showDialpadItem) {
      return false;
    }
    this.showDialpadItem = showDialpadItem;
    return true;
  }

  /**
   * Returns the number of items found in the Search list.
   */
  final int getCount() {
    int count = 0;

    if (contactsCursor != null) {
      count += contactsCursor.getCount();
    }

    if (listCursor != null) {
      count += listCursor.getCount();
    }

    // A closed cursor adds nothing to the count.
    if (enterpriseCursor != null && !enterpriseCursor.isClosed()) {
      count += enterpriseCursor.getCount();
    }

    // Count either the dialpad item or the call log results.
    if (showDialpadItem) {
      count += 1;
    } else if (callLogCursor != null) {
      count += callLogCursor.getCount();
    }

    if (nearbyCursor != null && !nearbyCursor.isClosed()) {
      count += nearbyCursor.getCount();
    }

    if (businessItem.isPresent()) {
      count += 2; // 1 for the list header, and 1 for the item.
    }

    // Extra items come after all cursors. Example: dialpad shown, 3 contacts, a business match and
    // 1 extra item give 1 + 3 + 2 + 1 = 7.
    count += extraItems.size();

    return count;
  }

  public final EmptyLabeledCursor getBusinessCursor() {
    if (businessCursor == null) {
      businessCursor = new EmptyLabeledCursor(context.getResources().getString(2132017330));
    }
    return businessCursor;
  }

  /**
   * Returns the cursor for a list position, moved to that position, or a placeholder cursor for
   * the dialpad item and the business match rows.
   */
  final LabeledCursor getCursorAt(int position) {
    // Row order is dialpad item, business header and item, contacts, list, enterprise, call log,
    // nearby. Each section subtracts its size, and what remains is the index inside the next
    // section.
    if (showDialpadItem) {
      if (position == 0) {
        return emptyCursor;
      }
      position -= 1;
    }

    if (businessItem.isPresent()) {
      if (position == 0) {
        return getBusinessCursor();
      }

      if (position == 1) {
        return emptyBusinessCursor;
      }

      position -= 2;
    }

    if (contactsCursor != null) {
      int advancedPosition = position - contactsCursor.getCount();
      // Example: with the dialpad item and 3 contacts, position 4 becomes 3, then 0, the first row
      // of the list section.
      if (advancedPosition < 0) {
        contactsCursor.moveToPosition(position);
        return contactsCursor;
      }
      position = advancedPosition;
    }

    if (listCursor != null) {
      int advancedPosition = position - listCursor.getCount();
      if (advancedPosition < 0) {
        SectionHeaderAdapter cursor = listCursor;
        Preconditions.checkState(!cursor.items.isEmpty());
        Preconditions.checkArgument(position >= 0 && position <= cursor.items.size());
        // This cursor is selected by index instead of being moved like the others.
        cursor.selectedPosition = position;
        return listCursor;
      }
      position = advancedPosition;
    }

    if (enterpriseCursor != null) {
      int advancedPosition = position - enterpriseCursor.getCount();
      if (advancedPosition < 0) {
        enterpriseCursor.moveToPosition(position);
        return enterpriseCursor;
      }
      position = advancedPosition;
    }

    // Call log rows are skipped while the dialpad item is shown, matching getCount.
    if (!showDialpadItem && callLogCursor != null) {
      int advancedPosition = position - callLogCursor.getCount();
      if (advancedPosition < 0) {
        callLogCursor.moveToPosition(position);
        return callLogCursor;
      }
      position = advancedPosition;
    }

    if (nearbyCursor != null) {
      int advancedPosition = position - nearbyCursor.getCount();
      if (advancedPosition < 0) {
        nearbyCursor.moveToPosition(position);
        return nearbyCursor;
      }
    }

    // Reached when the position lies past every cursor section.
    throw new IllegalStateException("No valid cursor.");
  }
}
