/*
 * Two counters held by the adapter, which setData resets to zero.
 */
package unnamed;

final class RowCounters {
    int skipped;
    int updated;

    public RowCounters() {}
}
