package unnamed;

import android.content.Context;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.List;
import java.util.Optional;

/**
 * Yields the repository display text of name and number, wrapped for left-to-right display. The
 * result is empty only when both validity flags are false.
 */
public final class BidiWrappedLabelResolver extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;
	private final Provider fifthProvider;
	private final Provider sixthProvider;

	public BidiWrappedLabelResolver(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider, Provider thirdProvider,
			Provider fourthProvider, Provider fifthProvider, Provider sixthProvider) {
		super(executor, TraceTag.tagFor(BidiWrappedLabelResolver.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
		this.thirdProvider = ProviderUtils.memoize(thirdProvider);
		this.fourthProvider = ProviderUtils.memoize(fourthProvider);
		this.fifthProvider = ProviderUtils.memoize(fifthProvider);
		this.sixthProvider = ProviderUtils.memoize(sixthProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(),
				this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		Context context = (Context) list.get(0);
		// Positions follow provider order: context, the two flags, name, number, then repository.
		boolean isValidString = (Boolean) list.get(1);
		boolean isValidNumber = (Boolean) list.get(2);
		Optional name = (Optional) list.get(3);
		Optional number = (Optional) list.get(4);
		ContactsRepository contactsRepository = (ContactsRepository) list.get(5);

		Optional wrappedNumber;
		// One true flag is enough to build the text, even if name or number is absent.
		if (!isValidString && !isValidNumber) {
			wrappedNumber = Optional.empty();
		} else {
			// Absent values are passed as null, and ofNullable turns a null wrap result into
			// empty. LTR wrapping keeps the text's direction stable inside right-to-left layouts.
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
		return FutureUtils.immediateFuture(wrappedNumber);
    }
}
