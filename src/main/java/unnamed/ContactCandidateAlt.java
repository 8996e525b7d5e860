/*
 * Pairs a public gated contact feature with private call verification info and checks both.
 */
package unnamed;

public final class ContactCandidateAlt {
    public final GatedFeature contact;
    private final CallVerificationInfo reference;

    public ContactCandidateAlt(GatedFeature contact, CallVerificationInfo reference) {
        super();
        this.contact = contact;
        this.reference = reference;
    }

    /**
     * Requires getIfEnabled to be present and reference not equal to CallVerificationInfo.empty().
     */
    public final boolean isValid() {
        return this.contact.getIfEnabled().isPresent() && !this.reference.equals(CallVerificationInfo.empty());
    }
}
