/*
 * Single shared placeholder value with no state, used as the element of VerifiedCallCheck's set.
 */
package unnamed;

public final class VoidValue {
    static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}
