/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class PanelHolder {
    public final BindingProvider payload;
    public PanelHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
