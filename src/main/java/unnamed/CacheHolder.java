/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class CacheHolder {
    public final BindingProvider payload;
    public CacheHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
