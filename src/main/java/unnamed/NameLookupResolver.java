package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Resolves to true when the name matches the instance id. When it matches the version name
 * instead, it defers to a cached lookup. Otherwise it resolves to false.
 */
public final class NameLookupResolver extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;

	public NameLookupResolver(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
		super(executor, TraceTag.tagFor(NameLookupResolver.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
		this.thirdProvider = ProviderUtils.memoize(thirdProvider);
		this.fourthProvider = ProviderUtils.memoize(fourthProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		Optional name = (Optional) list.get(0);
		Optional instanceId = (Optional) list.get(1);
		Optional versionName = (Optional) list.get(2);
		SuggestionCacheHolder holder = (SuggestionCacheHolder) list.get(3);

		boolean result = false;
		// If either Optional is empty, the result is false. Optional.equals compares the contained
		// values.
		if (name.isPresent() && instanceId.isPresent()) {
			if (name.equals(instanceId)) {
				return FutureUtils.immediateFuture(true);
			} else if ((versionName.isPresent()) && (name.equals(versionName))) {
				String test = (String) name.get();
				// The key is the instance id's value. The stored future, whether finished or
				// failed, is reused for that key.
				String put = (String) instanceId.get();

				// The lookup future is cached per key
				return FutureUtils.flatten((ListenableFuture) holder.cache.computeIfAbsent(
						put, new PlusNumberCheckFunction(holder, test)
				));
			}
		}
		return FutureUtils.immediateFuture(result);
	}
}
