/*
 * Produces a ContactCandidate asynchronously: b() waits for the contact and reference producers
 * together, then c() wraps their two results in a candidate.
 */
package unnamed;

import java.util.List;

public final class ContactSearchLoader extends AbstractProducer<List<Object>, ContactCandidate> {
    private final tyk<GatedFeature> contact;
    private final tyk<CallVerificationInfo> reference;

    public ContactSearchLoader(BindingProvider executorProvider, BindingProvider monitorProvider, tyk<GatedFeature> contactProducer, tyk<CallVerificationInfo> referenceProducer) {
        super(monitorProvider, LogTags.forClass(ContactSearchLoader.class), executorProvider);
        this.contact = Producers.c(contactProducer);
        this.reference = Producers.c(referenceProducer);
    }

    @Override
    protected final ListenableFuture<List<Object>> b() {
        // allAsList keeps input order, so contact lands at index 0 and reference at index 1; if
        // either future fails, the combined one fails too.
        return Futures.allAsList(this.contact.d(), this.reference.d());
    }

    @Override
    public final ListenableFuture<ContactCandidate> c(List<Object> dependencies) {
        return Futures.immediateFuture(new ContactCandidate((GatedFeature) dependencies.get(0), (CallVerificationInfo) dependencies.get(1)));
    }
}
