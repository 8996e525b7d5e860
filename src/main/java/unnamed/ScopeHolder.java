/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ScopeHolder {
    public final BindingProvider payload;
    public ScopeHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
