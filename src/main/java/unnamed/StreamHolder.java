/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class StreamHolder {
    public final BindingProvider payload;
    public StreamHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
