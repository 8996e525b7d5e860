/*
 * Value object describing a call's business caller: name, logo URL, logo and call reason, each
 * held as an Optional. Instances come from CallVerificationInfoBuilder or from the four-argument
 * constructor, and empty() gives one with every field empty. Equality and hashing look only at the
 * name, the logo URL and the reason.
 */
package unnamed;

import java.util.Optional;

public final class CallVerificationInfo {
    public Optional businessLogo;
    public Optional businessLogoUrl;
    public Optional businessName;
    public Optional callReason;

    /**
     * Leaves all four fields null, so equals and hashCode throw NullPointerException until the
     * fields are assigned.
     */
    public CallVerificationInfo() {
    }

    public CallVerificationInfo(final Optional businessName, final Optional businessLogoUrl, final Optional businessLogo, final Optional callReason) {
        this.businessName = businessName;
        this.businessLogoUrl = businessLogoUrl;
        this.businessLogo = businessLogo;
        this.callReason = callReason;
    }

    /**
     * Builds from a fresh builder, whose null-marker constructor sets every field to
     * Optional.empty().
     */
    public static CallVerificationInfo empty() {
        return newBuilder().build();
    }

    public static CallVerificationInfoBuilder newBuilder() {
        return new CallVerificationInfoBuilder(null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof CallVerificationInfo)) {
            return false;
        }
        final CallVerificationInfo callVerificationInfo = (CallVerificationInfo)o;
        // businessLogo is left out here and in hashCode, so two infos that differ only in their
        // logo compare equal and share a hash; keep the two methods in step.
        return this.businessName.equals(callVerificationInfo.businessName) && this.businessLogoUrl.equals(callVerificationInfo.businessLogoUrl) && this.callReason.equals(callVerificationInfo.callReason);
    }

    @Override
    public final int hashCode() {
        return this.businessName.hashCode() + this.businessLogoUrl.hashCode() + this.callReason.hashCode();
    }

    @Override
    public final String toString() {
        final String valueOf = String.valueOf(this.businessName);
        final String valueOf2 = String.valueOf(this.businessLogoUrl);
        final String valueOf3 = String.valueOf(this.businessLogo);
        final String valueOf4 = String.valueOf(this.callReason);
        final int length = String.valueOf(valueOf).length();
        final int length2 = String.valueOf(valueOf2).length();
        final int length3 = String.valueOf(valueOf3).length();
        final int length4 = String.valueOf(valueOf4).length();
        // The 81 added to the capacity is the length of the fixed label text appended below, so
        // the StringBuilder should not need to grow.
        final StringBuilder sb = new StringBuilder(length + 81 + length2 + length3 + length4);
        sb.append("CallVerificationInfo{businessName=");
        sb.append(valueOf);
        sb.append(", businessLogoUrl=");
        sb.append(valueOf2);
        sb.append(", businessLogo=");
        sb.append(valueOf3);
        sb.append(", callReason=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }
}
