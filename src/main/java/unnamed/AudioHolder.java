/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class AudioHolder {
    public final BindingProvider payload;
    public AudioHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
