/*
 * Stream filter that keeps suggestion records whose phone number exactly equals the stored string.
 * A record with a null phone number throws NullPointerException.
 */
package unnamed;

import java.util.function.Predicate;

final class LocationCodePredicate implements Predicate {
    private final String locationCode;

    public LocationCodePredicate(String str) {
        this.locationCode = str;
    }

    @Override
    public final boolean test(Object obj) {
        return ((SuggestionDetails) obj).phoneNumber.equals(this.locationCode);
    }
}
