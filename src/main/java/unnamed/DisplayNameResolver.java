/*
 * Chooses a label for a call from three sources in priority order and returns it as an optional. b
 * gathers three provider futures, and c reads the callee id, snapshot and override by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class DisplayNameResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;

	public DisplayNameResolver(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider, tyk thirdProvider) {
		super(executor, LogTags.forClass(DisplayNameResolver.class), syncProvider);
		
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
		Optional calleeId = (Optional) list.get(0);
		CallSnapshot snapshot = (CallSnapshot) list.get(1);
		Optional overrideInfo = (Optional) list.get(2);

		String label;
		// The callee id's label wins, then the override's photoUri value, then the snapshot's
		// fallback label. A present override must hold a photoUri, since get() is called on it.
		// nonEmptyOptional then turns the chosen string into the result.
		if (calleeId.isPresent()) {
			label = ((CalleeIdMessage) calleeId.get()).label;
		} else if (overrideInfo.isPresent()) {
			label = (String) ((CallInfoOverride) overrideInfo.get()).photoUri.get();
		} else {
			label = snapshot.getFallbackLabel();
		}
		return Futures.immediateFuture(DialerStrings.nonEmptyOptional(label));
    }
}
