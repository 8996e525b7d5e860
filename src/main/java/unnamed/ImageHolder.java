/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ImageHolder {
    public final BindingProvider payload;
    public ImageHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
