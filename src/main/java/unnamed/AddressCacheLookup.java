package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Looks up the address for a call id, computing it once per id and reusing it.
 */
public final class AddressCacheLookup extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;

	public AddressCacheLookup(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider) {
		super(executor, TraceTag.tagFor(AddressCacheLookup.class), syncProvider);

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
		// The id comes first and the cache second, matching the provider order.
		Optional uniqueCallId = (Optional) list.get(0);
		CachedCallInfo cachedCallInfo = (CachedCallInfo) list.get(1);
		
		// The key is the whole Optional, so every call with an empty id shares one cached address.
		Optional result = (Optional) cachedCallInfo.callIdToAddress.computeIfAbsent(
				uniqueCallId, new AddressLookupFunction(cachedCallInfo, uniqueCallId)
		);
		return FutureUtils.immediateFuture(result);
	}
}
