/*
 * Producer step that maps the source's ContactCandidateAlt to a presence marker returned as a
 * completed future. The marker is a set holding VoidValue.INSTANCE when isValid is true, and an
 * empty set otherwise.
 */
package unnamed;

public final class VerifiedCallCheck
extends AbstractProducer {
    private final tyk sourceProvider;

    public VerifiedCallCheck(BindingProvider firstProvider, BindingProvider secondProvider, tyk provider) {
        super(secondProvider, LogTags.forClass(VerifiedCallCheck.class), firstProvider);
        this.sourceProvider = Producers.c(provider);
    }

    @Override
    protected final ListenableFuture b() {
        return this.sourceProvider.d();
    }

    @Override
    public final ListenableFuture c(Object object) {
        return Futures.immediateFuture(((ContactCandidateAlt)object).isValid() ? ImmutableSet.of(VoidValue.INSTANCE) : EmptyImmutableSet.EMPTY);
    }
}
