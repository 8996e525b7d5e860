/*
 * Decides whether a call goes through a gateway. It is true only while the state is DIALING or
 * PULLING_CALL and a non-empty GatewayInfo is present. b gathers two provider futures, and c reads
 * the state and gateway info by position.
 */
package unnamed;

import android.telecom.GatewayInfo;

import java.util.List;
import java.util.Optional;

public final class GatewayInfoPresentCheck extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;

	public GatewayInfoPresentCheck(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider) {
		super(executor, LogTags.forClass(GatewayInfoPresentCheck.class), syncProvider);
		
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
		CallState state = (CallState) list.get(0);
		Optional gatewayInfo = (Optional) list.get(1);
		
		// Short-circuiting keeps get() from running on an empty Optional. For example, RINGING
		// with a gateway present still yields false.
		return Futures.immediateFuture(((state == CallState.DIALING)
                        || (state == CallState.PULLING_CALL))
                        && gatewayInfo.isPresent()
                        && !((GatewayInfo) gatewayInfo.get()).isEmpty());
    }
}
