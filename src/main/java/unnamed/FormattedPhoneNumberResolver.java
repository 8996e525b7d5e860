package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/**
 * Precedence is override name, then the sorted name from account label and photo name, then the
 * bidi-wrapped carrier name. If none apply, the result is empty.
 */
public final class FormattedPhoneNumberResolver extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;
	private final Provider fifthProvider;

	public FormattedPhoneNumberResolver(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider, Provider thirdProvider,
			Provider fourthProvider, Provider fifthProvider) {
		super(executor, TraceTag.tagFor(FormattedPhoneNumberResolver.class), syncProvider);

		this.firstProvider = ProviderUtils.memoize(firstProvider);
		this.secondProvider = ProviderUtils.memoize(secondProvider);
		this.thirdProvider = ProviderUtils.memoize(thirdProvider);
		this.fourthProvider = ProviderUtils.memoize(fourthProvider);
		this.fifthProvider = ProviderUtils.memoize(fifthProvider);
	}

	@Override
	protected final ListenableFuture createInputsFuture() {
		return FutureUtils.allAsList(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(),
				fifthProvider.get());
	}

	@Override
	public final ListenableFuture produce(Object inputList) {
		List list = (List) inputList;
		SortOrderProvider sorter = (SortOrderProvider) list.get(0);
		Optional phoneAccountLabel = (Optional) list.get(1);
		Optional photoName = (Optional) list.get(2);
		Optional carrierName = (Optional) list.get(3);
		Optional overrideInfo = (Optional) list.get(4);

		Optional orderedResult;
		// An override without a name falls through to the sorted name.
		if (overrideInfo.isPresent()
				&& ((CallInfoOverride) overrideInfo.get()).name.isPresent()) {
			orderedResult = ((CallInfoOverride) overrideInfo.get()).name;
		} else {
			// Absent inputs are passed as null. The sorter may return null or "", and both count
			// as empty below.
			String orderedTextName = sorter.getSortedName(((String) phoneAccountLabel.orElse(null)),
					(String) photoName.orElse(null));
			if (TextUtils.isEmpty(orderedTextName)) {
				// An absent carrier name keeps the result empty.
				orderedResult = carrierName.map(BidiWrapFunction.INSTANCE);
			} else {
				orderedResult = Optional.of(orderedTextName);
			}
		}
		return FutureUtils.immediateFuture(orderedResult);
	}
}
