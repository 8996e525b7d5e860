/*
 * Looks up a start time per call id through a memo map on CachedCallInfo. b gathers two provider
 * futures, and c returns the stored or newly computed Optional as an already-completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class StartTimeCacheLookup extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;

	public StartTimeCacheLookup(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider) {
		super(executor, LogTags.forClass(StartTimeCacheLookup.class), syncProvider);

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
		// Index 0 is the call id and index 1 the cache, in the same order as the providers in b.
		Optional uniqueCallId = (Optional) list.get(0);
		CachedCallInfo cachedCallInfo = (CachedCallInfo) list.get(1);
		
		// StartTimeLookupFunction runs only for an id missing from callIdToStartTime, so later
		// calls with an equal id, including an empty one, return the stored value.
		Optional result = (Optional) cachedCallInfo.callIdToStartTime.computeIfAbsent(
				uniqueCallId, new StartTimeLookupFunction(cachedCallInfo, uniqueCallId)
		);
		return Futures.immediateFuture(result);
    }
}
