/*
 * Holds a fixed, immutable set of eight integer codes.
 */
package unnamed;

public final class CarrierCodeSet {
    public static final ImmutableSet CODES;
    
    static {
        CODES = ImmutableSet.of(1187, 1779, 1912, 1915, 2119, 2120, new Integer[]{10013, 10021});
    }
}
