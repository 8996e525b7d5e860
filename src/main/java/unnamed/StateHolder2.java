/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final BindingProvider payload;
    public StateHolder2(BindingProvider provider2) {
        this.payload = provider2;
    }
}
