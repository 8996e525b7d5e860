/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class VideoHolder {
    public final BindingProvider payload;
    public VideoHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
