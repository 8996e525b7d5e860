/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class PolicyHolder {
    public final BindingProvider payload;
    public PolicyHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
