/*
 * Picks the label string shown for a call from how its number is presented. b gathers four
 * provider futures, and c reads context, presentation, optional name and ContactsRepository by
 * position and returns the chosen string as an already-completed future.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class CallLabelResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;

	public CallLabelResolver(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider, tyk thirdProvider,
			tyk fourthProvider) {
		super(executor, LogTags.forClass(CallLabelResolver.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
		this.fourthProvider = Producers.c(fourthProvider);
	}
	
	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(this.firstProvider.d(), this.secondProvider.d(), 
                this.thirdProvider.d(), this.fourthProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		Context context = (Context) list.get(0);
		ContactPresentation presentation = (ContactPresentation) list.get(1);
		Optional name = (Optional) list.get(2);
		ContactsRepository contactsRepository = (ContactsRepository) list.get(3);
		// The first string resource is the default; each branch below replaces it, and any other
		// presentation keeps it.
		String currentString = context.getString(2132018618);
                // A supplied name wins only for UNKNOWN or RESTRICTED; with no name, RESTRICTED
                // uses the repository's restricted label and PAYPHONE a second resource. For
                // example, ALLOWED with a name present still returns the default string.
                if (name.isPresent()
                        && ((presentation == ContactPresentation.UNKNOWN)
                        || (presentation == ContactPresentation.RESTRICTED))) {
			currentString = (String) name.get();
                } else if (presentation == ContactPresentation.RESTRICTED) {
			currentString = contactsRepository.getRestrictedLabel();
                } else if (presentation == ContactPresentation.PAYPHONE) {
			currentString = context.getString(2132018255);
		}
		return Futures.immediateFuture(currentString);
	}
}
