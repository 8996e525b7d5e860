package unnamed;

/**
 * Reports whether the call snapshot is primary.
 */
public final class CallInfoPrimaryCheck extends AbstractProducer {

	private final Provider firstProvider;

	public CallInfoPrimaryCheck(Provider2 syncProvider, Provider2 executor, Provider provider) {
		super(executor, TraceTag.tagFor(CallInfoPrimaryCheck.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(provider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return firstProvider.get();
	}

	@Override
	public final ListenableFuture produce(Object callSnapshot) {
		// With a single provider the input is the snapshot itself, not a list.
		return FutureUtils.immediateFuture(((CallSnapshot) callSnapshot).isPrimary());
	}
}
