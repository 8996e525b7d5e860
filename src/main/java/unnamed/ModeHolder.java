/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ModeHolder {
    public final BindingProvider payload;
    public ModeHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
