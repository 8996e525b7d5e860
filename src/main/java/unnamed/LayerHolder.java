/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class LayerHolder {
    public final BindingProvider payload;
    public LayerHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
