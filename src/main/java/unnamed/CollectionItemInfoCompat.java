/*
 * Holds a platform accessibility CollectionItemInfo in an untyped field; the factory builds one
 * from a row and column position and span.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
    final Object a;

    public CollectionItemInfoCompat(Object info) {
        this.a = info;
    }

    /**
     * Wraps a CollectionItemInfo whose heading flag is always false.
     */
    public static CollectionItemInfoCompat a(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The platform obtain takes the heading flag before selected, so false fills that fifth
        // slot.
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
