package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Looks up a per-key index on the counter, but only when the launched flag is true. Otherwise it
 * returns an empty Optional and leaves the cache untouched.
 */
public final class CachedIntegerLookupFunction extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	
	public CachedIntegerLookupFunction(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider, Provider thirdProvider) {
		super(executor, TraceTag.tagFor(CachedIntegerLookupFunction.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
		this.thirdProvider = ProviderUtils.memoize(thirdProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(firstProvider.get(), secondProvider.get(), thirdProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;

		RequestCounter counter = (RequestCounter) list.get(0);
		
		String key = (String) list.get(1);
		
		// The list order matches the provider order in createInputsFuture, so moving a provider
		// breaks these casts. The cached function must not yield null, or Optional.of throws.
		boolean launched = (Boolean) list.get(2);
		return FutureUtils.immediateFuture(launched
                        ? Optional.of((Integer) counter.indexByKey.computeIfAbsent(key, new CounterIndexFunction(counter)))
                        : Optional.empty());
    }
}
