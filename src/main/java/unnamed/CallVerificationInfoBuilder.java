/*
 * Collects the optional parts of a CallVerificationInfo through setters, and build() turns them
 * into one. Start from the byte[] constructor, as newBuilder() does with null, so that unset parts
 * come out as Optional.empty() and not null.
 */
package unnamed;

import java.util.Optional;

public final class CallVerificationInfoBuilder {
    private Optional businessLogo;
    private Optional businessLogoUrl;
    private Optional businessName;
    private Optional callReason;

    /**
     * Leaves every field null, and build() then passes those nulls straight into the info object.
     */
    public CallVerificationInfoBuilder() {
    }

    // Starts every field as empty.
    public CallVerificationInfoBuilder(final byte[] marker) {
        this.businessName = Optional.empty();
        this.businessLogoUrl = Optional.empty();
        this.businessLogo = Optional.empty();
        this.callReason = Optional.empty();
    }

    public final CallVerificationInfo build() {
        return new CallVerificationInfo(this.businessName, this.businessLogoUrl, this.businessLogo, this.callReason);
    }

    /**
     * Optional.of rejects null, so each setter throws NullPointerException on null input instead
     * of clearing the field.
     */
    public final void setBusinessLogo(final BusinessLogo businessLogo) {
        this.businessLogo = Optional.of(businessLogo);
    }

    public final void setBusinessLogoUrl(final String s) {
        this.businessLogoUrl = Optional.of(s);
    }

    public final void setBusinessName(final String s) {
        this.businessName = Optional.of(s);
    }

    public final void setCallReason(final String s) {
        this.callReason = Optional.of(s);
    }
}
