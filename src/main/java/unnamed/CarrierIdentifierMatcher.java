/*
 * Pairs an MCC/MNC with optional GID1 and GID1-pattern values. Equality, hashing and text form all
 * use all three fields, so two matchers are equal only when every field is equal.
 */
package unnamed;

import java.util.Optional;

/**
 * Matches a carrier by MCC/MNC and an optional GID1 or GID1 pattern.
 */
public final class CarrierIdentifierMatcher {
    public String mccMnc;
    public Optional gid1;
    public Optional gid1Pattern;

    public CarrierIdentifierMatcher() {}

    public CarrierIdentifierMatcher(String mccMnc, Optional gid1, Optional gid1Pattern) {
        this.mccMnc = mccMnc;
        this.gid1 = gid1;
        this.gid1Pattern = gid1Pattern;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarrierIdentifierMatcher) {
            CarrierIdentifierMatcher other = (CarrierIdentifierMatcher) o;
            // All three fields must be non-null on this side, or the call throws
            // NullPointerException.
            if (mccMnc.equals(other.mccMnc) && gid1.equals(other.gid1) && gid1Pattern.equals(other.gid1Pattern)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same multiplier. Each field's hash is XORed in after the running
        // value is multiplied, so field order changes the result.
        return ((mccMnc.hashCode() ^ 0xf4243) * 1000003 ^ gid1.hashCode()) * 1000003 ^ gid1Pattern.hashCode();
    }

    @Override
    public final String toString() {
        String mccMnc = this.mccMnc;
        String gid1Text = String.valueOf(gid1);
        String gid1PatternText = String.valueOf(gid1Pattern);
        int length = String.valueOf(mccMnc).length();
        int length1 = String.valueOf(gid1Text).length();
        int length2 = String.valueOf(gid1PatternText).length();
        // The 54 presizes the builder for the fixed text: 32 for the opening label, 7 for ",
        // gid1=", 14 for ", gid1Pattern=" and 1 for the closing brace.
        return new StringBuilder(length + 54 + length1 + length2).append("CarrierIdentifierMatcher{mccMnc=").append(mccMnc)
                .append(", gid1=").append(gid1Text).append(", gid1Pattern=").append(gid1PatternText).append("}").toString();
    }
}
