/*
 * Returns true only when the number is hidden, meaning the presentation is RESTRICTED or UNKNOWN
 * and no number is available. b gathers two provider futures, and c reads the presentation and the
 * optional number by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class RestrictedOrUnknownNumberCheck extends AbstractProducer {
	
	private final tyk firstProvider;
	private final tyk secondProvider;
	
	public RestrictedOrUnknownNumberCheck(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider) {
		super(executor, LogTags.forClass(RestrictedOrUnknownNumberCheck.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
	}
	
	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		
		ContactPresentation presence = (ContactPresentation) list.get(0);
		Optional number = (Optional) list.get(1);
        // For example, UNKNOWN with a number present gives false, and so does ALLOWED with no
        // number.
        return Futures.immediateFuture(((presence == ContactPresentation.RESTRICTED) || (presence == ContactPresentation.UNKNOWN))
                        && !number.isPresent());
    }
}
