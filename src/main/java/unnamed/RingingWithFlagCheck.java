package unnamed;

import java.util.List;

/**
 * True only for a ringing call whose caller id block info is marked blocked.
 */
public final class RingingWithFlagCheck extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	
	public RingingWithFlagCheck(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider) {
		super(executor, TraceTag.tagFor(RingingWithFlagCheck.class), syncProvider);
		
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
		
		CallState state = (CallState) list.get(0);
		CallSnapshot snapshot1 = (CallSnapshot) list.get(1);
		
		boolean value = false;
		if (state == CallState.RINGING) {
			CallerIdBlockInfo blockInfo = snapshot1.response.blockInfo;
			// A null blockInfo is replaced by the default instance, so reading blocked never
			// throws. The result then follows the default's flag.
			if (blockInfo == null) {
				blockInfo = CallerIdBlockInfo.DEFAULT_INSTANCE;
			}
			
			if (blockInfo.blocked) {
				value = true;
			}
		}
		return FutureUtils.immediateFuture(Boolean.valueOf(value));
	}
}
