/*
 * Wraps an accessibility CollectionInfo as a plain Object; obtain builds one for the given rows,
 * columns and selection mode, always non-hierarchical.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper {
  public final Object value;

  public CollectionInfoWrapper(Object collectionInfo) {
    this.value = collectionInfo;
  }

  public static CollectionInfoWrapper obtain(int rowCount, int columnCount, int selectionMode) {
    return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
  }
}
