/*
 * Resolves a caller name per call id through a memo map on CachedCallInfo. b gathers two provider
 * futures, and c returns the stored or newly computed Optional as an already-completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallerNameCacheLookup extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;

	public CallerNameCacheLookup(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider) {
		super(executor, LogTags.forClass(CallerNameCacheLookup.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		// Here index 0 is the cache and index 1 the id, the reverse of the address and start-time
		// lookups.
		CachedCallInfo cachedCallInfo = (CachedCallInfo) list.get(0);
		Optional uniqueCallId = (Optional) list.get(1);

		// CarrierConfigFunction runs only for an id missing from callIdToCallerName, so later
		// calls with an equal id return the stored value.
		Optional result = (Optional) cachedCallInfo.callIdToCallerName.computeIfAbsent(
				uniqueCallId, new CarrierConfigFunction(cachedCallInfo, uniqueCallId)
		);
		return Futures.immediateFuture(result);
	}
}
