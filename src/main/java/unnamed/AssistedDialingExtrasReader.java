/*
 * Reads the callee id from a call's extras Bundle with DialerUtils2.getCalleeIdFromBundle and
 * returns it as an already-completed future, while b forwards the future of its single provider
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class AssistedDialingExtrasReader extends AbstractProducer {
	
	private final tyk firstProvider;

	public AssistedDialingExtrasReader(BindingProvider syncProvider, BindingProvider executor,
			tyk provider) {
		super(executor, LogTags.forClass(AssistedDialingExtrasReader.class), syncProvider);

		this.firstProvider = Producers.c(provider);
	}

	@Override
	protected final ListenableFuture b() {
		return firstProvider.d();
	}
	
	@Override
	public final ListenableFuture c(Object bundle) {
		return Futures.immediateFuture(DialerUtils2.getCalleeIdFromBundle((Bundle) bundle));
    }
}
