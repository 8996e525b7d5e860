/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class BadgeHolder {
    public final BindingProvider payload;
    public BadgeHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
