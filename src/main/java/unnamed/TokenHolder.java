/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class TokenHolder {
    public final BindingProvider payload;
    public TokenHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
