/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class SignalHolder {
    public final BindingProvider payload;
    public SignalHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
