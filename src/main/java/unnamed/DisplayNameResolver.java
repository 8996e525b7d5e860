package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Picks a label with this precedence: callee id label, then the override's photoUri, then the
 * snapshot fallback. Empty text becomes an empty Optional.
 */
public final class DisplayNameResolver extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;

	public DisplayNameResolver(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider, Provider thirdProvider) {
		super(executor, TraceTag.tagFor(DisplayNameResolver.class), syncProvider);
		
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
		Optional calleeId = (Optional) list.get(0);
		CallSnapshot snapshot = (CallSnapshot) list.get(1);
		Optional overrideInfo = (Optional) list.get(2);

		String label;
		if (calleeId.isPresent()) {
			label = ((CalleeIdMessage) calleeId.get()).label;
		} else if (overrideInfo.isPresent()) {
			// If an override is present, its photoUri must also be present, or get() throws.
			label = (String) ((CallInfoOverride) overrideInfo.get()).photoUri.get();
		} else {
			label = snapshot.getFallbackLabel();
		}
		return FutureUtils.immediateFuture(DialerStrings.nonEmptyOptional(label));
    }
}
