/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class TextHolder {
    public final BindingProvider payload;
    public TextHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
