/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class SlotHolder {
    public final BindingProvider payload;
    public SlotHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
