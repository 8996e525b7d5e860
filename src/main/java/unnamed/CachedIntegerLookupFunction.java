/*
 * Hands out a stable Integer index per string key, but only while a launched flag is set. b
 * gathers three provider futures, and c reads the RequestCounter, the key and the flag by position
 * and returns an already-completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CachedIntegerLookupFunction extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	
	public CachedIntegerLookupFunction(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider, tyk thirdProvider) {
		super(executor, LogTags.forClass(CachedIntegerLookupFunction.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d(), thirdProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;

		RequestCounter counter = (RequestCounter) list.get(0);
		
		String key = (String) list.get(1);
		
		boolean launched = (Boolean) list.get(2);
		// When launched is false the counter is left untouched and the result is empty; otherwise
		// CounterIndexFunction runs only for a key missing from keyToIndex, so a repeated key gets
		// the same Integer back.
		return Futures.immediateFuture(launched
                        ? Optional.of((Integer) counter.keyToIndex.computeIfAbsent(key, new CounterIndexFunction(counter)))
                        : Optional.empty());
    }
}
