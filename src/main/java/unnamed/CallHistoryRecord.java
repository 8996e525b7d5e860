package unnamed;

import java.util.ArrayList;

/**
 * One laid-out element with the anchors ({@link PathNode}) that link it to others: its
 * visibility (8 is gone), its scroll position, and its entries with their page and total counts.
 */
public class CallHistoryRecord {
  public int visibility;
  public int scrollX;
  public int scrollY;
  public ArrayList<CallHistoryEntry> entries = new ArrayList<>();
  public int pageSize = 1;

  /** Whether other elements may link to this one's baseline. */
  public boolean isLinkable() {
    return visibility != 8;
  }

  public int getTotalCount() {
    return entries.size();
  }

  /** The number of pages that the entries fill, pageSize entries to a page. */
  public int getPageCount() {
    return pageSize <= 0 ? 0 : (entries.size() + pageSize - 1) / pageSize;
  }
}
