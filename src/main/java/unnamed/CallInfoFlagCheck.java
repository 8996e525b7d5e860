/*
 * Returns hasFlag() of the CallSnapshot it receives as an already-completed future, while b
 * forwards its single provider's future unchanged.
 */
package unnamed;

public final class CallInfoFlagCheck extends AbstractProducer {
	
	private final tyk firstProvider;
	
	public CallInfoFlagCheck(BindingProvider syncProvider, BindingProvider executor, tyk provider) {
		super(executor, LogTags.forClass(CallInfoFlagCheck.class), syncProvider);
		
		this.firstProvider = Producers.c(provider);
	}
	
	@Override
	protected final ListenableFuture b() {
		return this.firstProvider.d();
	}

	@Override
	public final ListenableFuture c(Object callSnapshot) {
		return Futures.immediateFuture(((CallSnapshot) callSnapshot).hasFlag());
	}
}
