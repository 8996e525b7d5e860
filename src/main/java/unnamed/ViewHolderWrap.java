/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ViewHolderWrap {
    public final BindingProvider payload;
    public ViewHolderWrap(BindingProvider provider2) {
        this.payload = provider2;
    }
}
