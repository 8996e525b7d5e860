package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

/**
 * Starts from a default resource string. A present name replaces it only for unknown or restricted
 * presentations. For allowed presentations the name is ignored.
 */
public final class CallLabelResolver extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;

	public CallLabelResolver(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider, Provider thirdProvider,
			Provider fourthProvider) {
		super(executor, TraceTag.tagFor(CallLabelResolver.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
		this.thirdProvider = ProviderUtils.memoize(thirdProvider);
		this.fourthProvider = ProviderUtils.memoize(fourthProvider);
	}
	
	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(this.firstProvider.get(), this.secondProvider.get(), 
                this.thirdProvider.get(), this.fourthProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		Context context = (Context) list.get(0);
		ContactPresentation presentation = (ContactPresentation) list.get(1);
		Optional name = (Optional) list.get(2);
		ContactsRepository contactsRepository = (ContactsRepository) list.get(3);
		String currentString = context.getString(2132018618);
                if (name.isPresent()
                        && ((presentation == ContactPresentation.UNKNOWN)
                        || (presentation == ContactPresentation.RESTRICTED))) {
			currentString = (String) name.get();
                } else if (presentation == ContactPresentation.RESTRICTED) {
			currentString = contactsRepository.getRestrictedLabel();
                } else if (presentation == ContactPresentation.PAYPHONE) {
			currentString = context.getString(2132018255);
		}
		return FutureUtils.immediateFuture(currentString);
	}
}
