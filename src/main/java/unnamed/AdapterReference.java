/*
 * Holds a NewCallLogAdapter so a promo dismiss listener can reach it.
 */
package unnamed;

final class AdapterReference {
    public final NewCallLogAdapter adapter;

    public AdapterReference(NewCallLogAdapter adapter) {
        this.adapter = adapter;
    }
}
