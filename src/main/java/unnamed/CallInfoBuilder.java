package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Optional;

/**
 * Wraps the caller id response and the callee id from the extras bundle into one snapshot.
 */
public final class CallInfoBuilder extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;

	public CallInfoBuilder(Provider2 syncProvider, Provider2 executor, Provider firstProvider,
			Provider secondProvider) {
		super(executor, TraceTag.tagFor(CallInfoBuilder.class), syncProvider);
		
		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(this.firstProvider.get(), this.secondProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		
		CallerIdResponse callerIdResponse = (CallerIdResponse) list.get(0);
		Bundle bundle = (Bundle) list.get(1);
		
		Optional optionCallee = CalleeIdExtras.getCalleeIdFromBundle(bundle);
		
		// A bundle without a callee id falls back to the default message, so the snapshot never
		// holds null.
		return FutureUtils.immediateFuture(new CallSnapshot(
				callerIdResponse, (CalleeIdMessage) optionCallee.orElse(CalleeIdMessage.DEFAULT_INSTANCE)
		));
	}
}
