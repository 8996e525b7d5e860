package unnamed;

/**
 * Reports the snapshot's hasFlag value.
 */
public final class CallInfoFlagCheck extends AbstractProducer {
	
	private final Provider firstProvider;
	
	public CallInfoFlagCheck(Provider2 syncProvider, Provider2 executor, Provider provider) {
		super(executor, TraceTag.tagFor(CallInfoFlagCheck.class), syncProvider);
		
		this.firstProvider = ProviderUtils.memoize(provider);
	}
	
	@Override
	protected final ListenableFuture createInputsFuture() {
		return this.firstProvider.get();
	}

	@Override
	public final ListenableFuture produce(Object callSnapshot) {
		// With a single provider the input is the snapshot itself, not a list.
		return FutureUtils.immediateFuture(((CallSnapshot) callSnapshot).hasFlag());
	}
}
