package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * True when the presentation is restricted or unknown and no number is present. A present number
 * makes it false for every presentation.
 */
public final class RestrictedOrUnknownNumberCheck extends AbstractProducer {
	
	private final Provider firstProvider;
	private final Provider secondProvider;
	
	public RestrictedOrUnknownNumberCheck(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider) {
		super(executor, TraceTag.tagFor(RestrictedOrUnknownNumberCheck.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
	}
	
	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(firstProvider.get(), secondProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		
		// Index 0 is the presentation and index 1 the number Optional, in provider order.
		ContactPresentation presence = (ContactPresentation) list.get(0);
		Optional number = (Optional) list.get(1);
        return FutureUtils.immediateFuture(((presence == ContactPresentation.RESTRICTED) || (presence == ContactPresentation.UNKNOWN))
                        && !number.isPresent());
    }
}
