/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class EventHolder {
    public final BindingProvider payload;
    public EventHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
