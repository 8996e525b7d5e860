/*
 * Pairs a caller id response with the callee id parsed from a call's extras into one CallSnapshot.
 * b gathers two provider futures, and c reads the response and the Bundle by position.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Optional;

public final class CallInfoBuilder extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;

	public CallInfoBuilder(BindingProvider syncProvider, BindingProvider executor, tyk firstProvider,
			tyk secondProvider) {
		super(executor, LogTags.forClass(CallInfoBuilder.class), syncProvider);
		
		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(this.firstProvider.d(), this.secondProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		
		CallerIdResponse callerIdResponse = (CallerIdResponse) list.get(0);
		Bundle bundle = (Bundle) list.get(1);
		
		Optional optionCallee = DialerUtils2.getCalleeIdFromBundle(bundle);
		
		// When the Bundle yields no callee id, CalleeIdMessage.DEFAULT_INSTANCE is used, so a
		// snapshot is built whether or not the extras carry one.
		return Futures.immediateFuture(new CallSnapshot(
				callerIdResponse, (CalleeIdMessage) optionCallee.orElse(CalleeIdMessage.DEFAULT_INSTANCE)
		));
	}
}
