package unnamed;

import java.util.List;

/**
 * Waits for both the gated feature and the verification info, then wraps them in a
 * ContactCandidateAlt; if either input fails, the combined future fails.
 */
public final class ContactSearchLoaderAlt extends AbstractProducesMethodProducer<List<Object>, ContactCandidateAlt> {
    private final Producer<GatedFeature> contact;
    private final Producer<CallVerificationInfo> reference;

    public ContactSearchLoaderAlt(Provider executorProvider, Provider monitorProvider, Producer<GatedFeature> contactProducer, Producer<CallVerificationInfo> referenceProducer) {
        super(monitorProvider, ProducerToken.create(ContactSearchLoaderAlt.class), executorProvider);
        // Non-cancellation-propagating views, so cancelling this producer does not cancel the
        // upstream producers it shares.
        this.contact = Producers.nonCancellationPropagatingViewOf(contactProducer);
        this.reference = Producers.nonCancellationPropagatingViewOf(referenceProducer);
    }

    @Override
    protected final ListenableFuture<List<Object>> collectDependencies() {
        return Futures.allAsList(this.contact.get(), this.reference.get());
    }

    @Override
    public final ListenableFuture<ContactCandidateAlt> callProducesMethod(List<Object> dependencies) {
        // Indexes follow the order in collectDependencies: 0 is the feature, 1 the verification
        // info.
        return Futures.immediateFuture(new ContactCandidateAlt((GatedFeature) dependencies.get(0), (CallVerificationInfo) dependencies.get(1)));
    }
}
