/*
 * Immutable CarrierIdentifierBase holding an MCC/MNC and GID1 pair; it compares, hashes and prints
 * by both values.
 */
package unnamed;

final class CarrierIdentifierValue extends CarrierIdentifierBase {
    private final String mccMnc;
    private final String gid1;

    public CarrierIdentifierValue(String mccMnc, String gid1) {
        this.mccMnc = mccMnc;
        this.gid1 = gid1;
    }

    @Override
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    public final String getGid1() {
        return gid1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CarrierIdentifierBase and reads the other side through its getters, so it
        // can equal a different subclass that holds the same two values.
        if (o instanceof CarrierIdentifierBase) {
            CarrierIdentifierBase other = (CarrierIdentifierBase) o;
            if (mccMnc.equals(other.getMccMnc()) && gid1.equals(other.getGid1())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (mccMnc.hashCode() ^ 0xf4243) * 1000003 ^ gid1.hashCode();
    }

    @Override
    public final String toString() {
        String mccMnc = this.mccMnc;
        String gid1 = this.gid1;
        int length = String.valueOf(mccMnc).length();
        int length1 = String.valueOf(gid1).length();
        // The 33 covers the fixed text: 25 for "CarrierIdentifier{mccMnc=", 7 for ", gid1=" and 1
        // for the closing brace.
        return new StringBuilder(length + 33 + length1).append("CarrierIdentifier{mccMnc=").append(mccMnc).append(", gid1=")
                .append(gid1).append("}").toString();
    }
}
