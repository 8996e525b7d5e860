/*
 * Builds the display text for a call from an optional name and number and wraps it for
 * left-to-right reading. b gathers six provider futures, and c reads them by position as context,
 * two flags, name, number and ContactsRepository before returning an already-completed future.
 */
package unnamed;

import android.content.Context;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.List;
import java.util.Optional;

public final class BidiWrappedLabelResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;
	private final tyk fifthProvider;
	private final tyk sixthProvider;

	public BidiWrappedLabelResolver(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider, tyk thirdProvider,
			tyk fourthProvider, tyk fifthProvider, tyk sixthProvider) {
		super(executor, LogTags.forClass(BidiWrappedLabelResolver.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
		this.fourthProvider = Producers.c(fourthProvider);
		this.fifthProvider = Producers.c(fifthProvider);
		this.sixthProvider = Producers.c(sixthProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(this.firstProvider.d(), this.secondProvider.d(), this.thirdProvider.d(),
				this.fourthProvider.d(), this.fifthProvider.d(), this.sixthProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		Context context = (Context) list.get(0);
		boolean isValidString = (Boolean) list.get(1);
		boolean isValidNumber = (Boolean) list.get(2);
		Optional name = (Optional) list.get(3);
		Optional number = (Optional) list.get(4);
		ContactsRepository contactsRepository = (ContactsRepository) list.get(5);

		Optional wrappedNumber;
		// The result is empty only when both flags are false; if either is true the text is built
		// even when name or number is absent, with null passed for each missing one.
		if (!isValidString && !isValidNumber) {
			wrappedNumber = Optional.empty();
		} else {
			// unicodeWrap with the LTR heuristic adds Unicode direction marks where needed so the
			// text keeps left-to-right order inside right-to-left text; ofNullable turns a null
			// wrap result into an empty Optional.
			wrappedNumber = Optional.ofNullable(
					BidiFormatter.getInstance().unicodeWrap(
							contactsRepository.getDisplayText(
									((String) name.orElse(null)),
									((String) number.orElse(null))
							),
							TextDirectionHeuristics.LTR
					)
			);
		}
		return Futures.immediateFuture(wrappedNumber);
    }
}
