/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class FilterHolder {
    public final BindingProvider payload;
    public FilterHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
