/*
 * Builds a ContactCandidateAlt in two steps: b() waits for both dependency futures, then c()
 * builds the candidate from their results.
 */
package unnamed;

import java.util.List;

public final class ContactSearchLoaderAlt extends AbstractProducer<List<Object>, ContactCandidateAlt> {
    private final tyk<GatedFeature> contact;
    private final tyk<CallVerificationInfo> reference;

    public ContactSearchLoaderAlt(BindingProvider executorProvider, BindingProvider monitorProvider, tyk<GatedFeature> contactProducer, tyk<CallVerificationInfo> referenceProducer) {
        super(monitorProvider, LogTags.forClass(ContactSearchLoaderAlt.class), executorProvider);
        this.contact = Producers.c(contactProducer);
        this.reference = Producers.c(referenceProducer);
    }

    @Override
    protected final ListenableFuture<List<Object>> b() {
        return Futures.allAsList(this.contact.d(), this.reference.d());
    }

    @Override
    public final ListenableFuture<ContactCandidateAlt> c(List<Object> dependencies) {
        // The casts rely on the order from b(): index 0 is the contact feature and index 1 the
        // verification info; swapping them would throw ClassCastException.
        return Futures.immediateFuture(new ContactCandidateAlt((GatedFeature) dependencies.get(0), (CallVerificationInfo) dependencies.get(1)));
    }
}
