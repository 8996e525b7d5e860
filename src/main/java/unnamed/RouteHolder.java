/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class RouteHolder {
    public final BindingProvider payload;
    public RouteHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
