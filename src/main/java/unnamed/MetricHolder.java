/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class MetricHolder {
    public final BindingProvider payload;
    public MetricHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
