/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class FrameHolder {
    public final BindingProvider payload;
    public FrameHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
