/*
 * Decides whether a name matches an instance id, either directly or through a cached asynchronous
 * check. b gathers four provider futures, and c reads name, instance id, version name and
 * SuggestionCacheHolder by position and returns a Boolean future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class NameLookupResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;

	public NameLookupResolver(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider, tyk thirdProvider, tyk fourthProvider) {
		super(executor, LogTags.forClass(NameLookupResolver.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
		this.fourthProvider = Producers.c(fourthProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d(), thirdProvider.d(), fourthProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		Optional name = (Optional) list.get(0);
		Optional instanceId = (Optional) list.get(1);
		Optional versionName = (Optional) list.get(2);
		SuggestionCacheHolder holder = (SuggestionCacheHolder) list.get(3);

		boolean result = false;
		// Without both a name and an instance id the answer is false.
		if (name.isPresent() && instanceId.isPresent()) {
			// Optional.equals compares the wrapped values, so equal strings give an immediate true
			// without touching the cache.
			if (name.equals(instanceId)) {
				return Futures.immediateFuture(true);
			} else if ((versionName.isPresent()) && (name.equals(versionName))) {
				String test = (String) name.get();
				String put = (String) instanceId.get();

				// The lookup future is cached per key
				return Futures.nonCancellationPropagating((ListenableFuture) holder.cache.computeIfAbsent(
						put, new PlusNumberCheckFunction(holder, test)
				));
			}
		}
		return Futures.immediateFuture(result);
	}
}
