/*
 * Event that carries a single int, fixed when it is built.
 */
package unnamed;

final class IntHolder implements Event2 {
    public final int value;

    public IntHolder(int i) {
        value = i;
    }
}
