/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class LoaderHolder {
    public final BindingProvider payload;
    public LoaderHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
