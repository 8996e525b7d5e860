package unnamed;

import android.os.Bundle;

/**
 * Returns the callee id Optional read from the extras bundle.
 */
public final class AssistedDialingExtrasReader extends AbstractProducer {
	
	private final Provider firstProvider;

	public AssistedDialingExtrasReader(Provider2 syncProvider, Provider2 executor,
			Provider provider) {
		super(executor, TraceTag.tagFor(AssistedDialingExtrasReader.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(provider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return firstProvider.get();
	}
	
	@Override
	public final ListenableFuture produce(Object bundle) {
		// The single provider's value is the bundle itself, not a list.
		return FutureUtils.immediateFuture(CalleeIdExtras.getCalleeIdFromBundle((Bundle) bundle));
    }
}
