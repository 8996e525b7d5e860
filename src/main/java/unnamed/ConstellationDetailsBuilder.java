/*
 * Holds a consent status and a verified phone number as public fields; the byte[] constructor
 * ignores its argument.
 */
package unnamed;

import java.util.Optional;

public final class ConstellationDetailsBuilder {
    public int consentStatus;
    public Optional verifiedPhoneNumber;

    public ConstellationDetailsBuilder() {
    }

    // Starts the phone number as empty.
    public ConstellationDetailsBuilder(final byte[] marker) {
        this.verifiedPhoneNumber = Optional.empty();
    }
}
