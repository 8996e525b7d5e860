/*
 * Mutable box for a HeldValue, created empty or with a value.
 */
package unnamed;

public final class ValueHolder2 {
    public HeldValue value;

    public ValueHolder2() {
    }

    public ValueHolder2(HeldValue value) {
        this.value = value;
    }
}
