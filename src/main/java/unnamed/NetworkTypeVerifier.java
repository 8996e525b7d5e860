/*
 * A singleton validator that accepts exactly the numbers NetworkType.forNumber recognizes, 0
 * through 3.
 */
package unnamed;

final class NetworkTypeVerifier implements EnumValidator {
    static final EnumValidator VALUE_VERIFIER = new NetworkTypeVerifier();

    private NetworkTypeVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return NetworkType.forNumber(number) != null;
    }
}
