/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ParamHolder {
    public final BindingProvider payload;
    public ParamHolder(BindingProvider provider2) {
        this.payload = provider2;
    }
}
