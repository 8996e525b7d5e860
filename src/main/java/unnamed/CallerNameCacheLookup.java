package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Looks up the caller name for a call id, computing it once and reusing it afterward.
 */
public final class CallerNameCacheLookup extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;

	public CallerNameCacheLookup(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider) {
		super(executor, TraceTag.tagFor(CallerNameCacheLookup.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(firstProvider.get(), secondProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		// Here the cache comes first and the id second, the reverse of the sibling lookups.
		CachedCallInfo cachedCallInfo = (CachedCallInfo) list.get(0);
		Optional uniqueCallId = (Optional) list.get(1);

		// The key is the whole Optional, so every call with an empty id shares one entry.
		Optional result = (Optional) cachedCallInfo.callIdToCallerName.computeIfAbsent(
				uniqueCallId, new CarrierConfigFunction(cachedCallInfo, uniqueCallId)
		);
		return FutureUtils.immediateFuture(result);
	}
}
