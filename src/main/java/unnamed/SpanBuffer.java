/*
 * Holds an item list and a count; clear drops the list reference and zeroes the count.
 */
package unnamed;

import java.util.List;

public final class SpanBuffer {
    public List items;
    public int count;

    public final void clear() {
        items = null;
        count = 0;
    }
}
