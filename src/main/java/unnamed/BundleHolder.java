/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class BundleHolder {
    public final BindingProvider payload;
    public BundleHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
