/*
 * Wraps one BindingProvider in a final field set at construction.
 */
package unnamed;

public final class ResultHolder2 {
    public final BindingProvider payload;
    public ResultHolder2(BindingProvider provider2) {
        this.payload = provider2;
    }
}
