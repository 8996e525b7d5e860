/*
 * Works out where an item sits in a grid with maxSpanCount columns, using span sizes that a
 * subclass supplies through getSpanSize. Both lookups rescan every earlier position, packing items
 * left to right and starting a new row when an item would overflow. getSpanIndex gives the item's
 * column and getSpanGroupIndex its row in that same layout. Each call makes one getSpanSize call
 * per earlier position plus one for the position asked about.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SpanLayoutHelper {

    final SparseIntArray spanIndexCache = new SparseIntArray();

    final SparseIntArray spanGroupCache = new SparseIntArray();

    /**
     * Both lookups call this for every position from zero up to the one asked about.
     */
    public abstract int getSpanSize(int position);

    public int getSpanIndex(final int position, final int maxSpanCount) {
        int result;
        final int spanSize = getSpanSize(position);
        // An item that fills the whole row always starts at column 0, so the scan is skipped.
        if (spanSize == maxSpanCount) {
            result = 0;
        } else {
            int current = 0;
            for (int i = 0; i < position; i++) {
                final int size = getSpanSize(i);
                current += size;
                // A row filled exactly resets the count to zero. An item that overflows moves to a
                // new row, which it then fills from 0 up to its size.
                if (current == maxSpanCount) {
                    current = 0;
                } else if (current > maxSpanCount) {
                    current = size;
                }
            }
            result = current;
            // If the item would not fit after the earlier ones, it wraps to column 0. Example with
            // maxSpanCount 3 and sizes 2, 2, 1: for position 2 the loop reaches 2, then 4, which
            // wraps to 2; 2 + 1 fits, so the result is 2.
            if (result + spanSize > maxSpanCount) {
                result = 0;
            }
        }
        return result;
    }

    public final void clearSpanIndexCache() {
        spanIndexCache.clear();
    }

    public final void clearSpanGroupCache() {
        spanGroupCache.clear();
    }

    public final int getSpanGroupIndex(final int position, final int maxSpanCount) {
        // Uses the same packing as getSpanIndex, but counts rows instead of tracking only the
        // column.
        final int spanSize = getSpanSize(position);
        int currentUsedSpanInStack = 0;
        int lineStartPosition = 0;
        for (int i = 0; i < position; i++) {
            final int size = getSpanSize(i);
            currentUsedSpanInStack += size;
            if (currentUsedSpanInStack == maxSpanCount) {
                currentUsedSpanInStack = 0;
                lineStartPosition += 1;
            } else if (currentUsedSpanInStack > maxSpanCount) {
                lineStartPosition += 1;
                currentUsedSpanInStack = size;
            }
        }
        // Example with maxSpanCount 3 and sizes 2, 2, 1: position 1 sees 2 used, and 2 + 2 exceeds
        // 3, so it lands on row 1. Position 2 leaves the loop on row 1 with 2 used, 1 more fits,
        // so it also returns 1.
        if (currentUsedSpanInStack + spanSize > maxSpanCount) {
            lineStartPosition += 1;
        }
        return lineStartPosition;
    }
}
