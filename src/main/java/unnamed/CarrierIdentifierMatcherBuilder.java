/*
 * Mutable holder for the three matcher fields.
 */
package unnamed;

import java.util.Optional;

public final class CarrierIdentifierMatcherBuilder {
    public String mccMnc;
    public Optional gid1;
    public Optional gid1Pattern;

    public CarrierIdentifierMatcherBuilder() {}

    /**
     * The byte array is ignored. Both optionals start empty, while mccMnc stays null.
     */
    public CarrierIdentifierMatcherBuilder(byte[] marker) {
        gid1 = Optional.empty();
        gid1Pattern = Optional.empty();
    }
}
