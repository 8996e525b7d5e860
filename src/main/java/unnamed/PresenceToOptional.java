/*
 * Last step of VerifiedNumberLookup: a true result becomes an Optional holding a
 * VerifiedCallNumber for the captured string, and false becomes an empty Optional; a null Boolean
 * throws NullPointerException.
 */
package unnamed;

import java.util.Optional;

final class PresenceToOptional implements Function {
    private final String phoneNumber;

    public PresenceToOptional(String str) {
        this.phoneNumber = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.phoneNumber;
        Boolean bl = (Boolean) obj;
        int version = VerifiedCallManager.VERSION;
        return bl.booleanValue() ? Optional.of(VerifiedCallNumber.of(str)) : Optional.empty();
    }
}
