/*
 * Sort key ordered first by order and then by index, so entries with equal order sort by ascending
 * index.
 */
package unnamed;

public final class Order implements Comparable {
    public int index;
    public int order;

    public final int compareTo(Object other) {
        Order ordering = (Order) other;
        int order1 = this.order;
        int order2 = ordering.order;
        if (order1 != order2) {
            // The result's sign gives the ordering; for example, order 3 against 5 gives -2, which
            // puts this one first.
            return order1 - order2;
        }
        return index - ordering.index;
    }

    public final String toString() {
        int order = this.order;
        int index = this.index;

        StringBuilder builder = new StringBuilder(39);
        builder.append("Order{order=");
        builder.append(order);
        builder.append(", index=");
        builder.append(index);
        builder.append("}");
        return builder.toString();
    }
}
