package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ki {
    final Object a;

    public ki(Object info) {
        this.a = info;
    }

    /**
     * Wraps a CollectionItemInfo whose heading flag is always false.
     */
    public static ki a(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new ki(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
