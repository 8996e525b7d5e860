package unnamed;

public final class VerifiedCallCheck
extends AbstractComputation {
    private final Provider sourceProvider;

    public VerifiedCallCheck(Provider2 firstProvider, Provider2 secondProvider, Provider provider) {
        super(secondProvider, ClassKeyFactory.a(VerifiedCallCheck.class), firstProvider);
        this.sourceProvider = Providers.c(provider);
    }

    @Override
    protected final ListenableFuture b() {
        return this.sourceProvider.d();
    }

    /**
     * A valid candidate yields a one-element list holding VoidValue.INSTANCE; otherwise the result
     * is AbsentOptional.a.
     */
    @Override
    public final ListenableFuture c(Object object) {
        return Futures.c(((ContactCandidateAlt)object).isValid() ? ImmutableList2.b(VoidValue.INSTANCE) : AbsentOptional.a);
    }
}
