/*
 * Returns true only for a RINGING call whose caller-id response marks it blocked. b gathers two
 * provider futures, and c reads the state and the CallSnapshot by position.
 */
package unnamed;

import java.util.List;

public final class RingingWithFlagCheck extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	
	public RingingWithFlagCheck(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider) {
		super(executor, LogTags.forClass(RingingWithFlagCheck.class), syncProvider);
		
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
		CallSnapshot snapshot1 = (CallSnapshot) list.get(1);
		
		boolean value = false;
		// Any other state returns false without reading the snapshot's response.
		if (state == CallState.RINGING) {
			CallerIdBlockInfo blockInfo = snapshot1.response.blockInfo;
			// A response without block info is read as the default instance, so the blocked value
			// comes from that default and no null is dereferenced.
			if (blockInfo == null) {
				blockInfo = CallerIdBlockInfo.DEFAULT_INSTANCE;
			}
			
			if (blockInfo.blocked) {
				value = true;
			}
		}
		return Futures.immediateFuture(Boolean.valueOf(value));
	}
}
