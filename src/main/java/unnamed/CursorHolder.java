/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class CursorHolder {
    public final BindingProvider payload;
    public CursorHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
