package unnamed;

import android.telecom.GatewayInfo;

import java.util.List;
import java.util.Optional;

/**
 * True only for a dialing or pulling call whose gateway info is present and not empty.
 */
public final class GatewayInfoPresentCheck extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;

	public GatewayInfoPresentCheck(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider) {
		super(executor, TraceTag.tagFor(GatewayInfoPresentCheck.class), syncProvider);
		
		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
	}
	
	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(this.firstProvider.get(), this.secondProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		// Positions follow createInputsFuture: state first, then the gateway Optional.
		List list = (List) inputList;
		CallState state = (CallState) list.get(0);
		Optional gatewayInfo = (Optional) list.get(1);
		
		// An absent Optional short-circuits before get(), so the GatewayInfo cast never sees an
		// empty value.
		return FutureUtils.immediateFuture(((state == CallState.DIALING)
                        || (state == CallState.PULLING_CALL))
                        && gatewayInfo.isPresent()
                        && !((GatewayInfo) gatewayInfo.get()).isEmpty());
    }
}
