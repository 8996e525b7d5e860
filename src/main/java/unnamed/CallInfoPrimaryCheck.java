/*
 * Returns isPrimary() of the CallSnapshot it receives as an already-completed future, while b
 * forwards its single provider's future unchanged.
 */
package unnamed;

public final class CallInfoPrimaryCheck extends AbstractProducer {

	private final tyk firstProvider;

	public CallInfoPrimaryCheck(BindingProvider syncProvider, BindingProvider executor, tyk provider) {
		super(executor, LogTags.forClass(CallInfoPrimaryCheck.class), syncProvider);

		this.firstProvider = Producers.c(provider);
	}

	@Override
	protected final ListenableFuture b() {
		return firstProvider.d();
	}

	@Override
	public final ListenableFuture c(Object callSnapshot) {
		return Futures.immediateFuture(((CallSnapshot) callSnapshot).isPrimary());
	}
}
