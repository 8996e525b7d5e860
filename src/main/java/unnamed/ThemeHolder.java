/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ThemeHolder {
    public final BindingProvider payload;
    public ThemeHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
