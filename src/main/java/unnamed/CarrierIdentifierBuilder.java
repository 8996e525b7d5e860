/*
 * Mutable holder for an MCC/MNC string and a GID1 string, unchecked.
 */
package unnamed;

public final class CarrierIdentifierBuilder {
    public String mccMnc;
    public String gid1;
}
