/*
 * Chooses the name text for a call. b gathers five provider futures, and c reads the
 * SortOrderProvider, phone account label, photo name, carrier name and override by position and
 * returns an optional as an already-completed future.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class FormattedPhoneNumberResolver extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;
	private final tyk fifthProvider;

	public FormattedPhoneNumberResolver(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider, tyk thirdProvider,
			tyk fourthProvider, tyk fifthProvider) {
		super(executor, LogTags.forClass(FormattedPhoneNumberResolver.class), syncProvider);

		this.firstProvider = Producers.c(firstProvider);
		this.secondProvider = Producers.c(secondProvider);
		this.thirdProvider = Producers.c(thirdProvider);
		this.fourthProvider = Producers.c(fourthProvider);
		this.fifthProvider = Producers.c(fifthProvider);
	}

	@Override
	protected final ListenableFuture b() {
		return Futures.allAsList(firstProvider.d(), secondProvider.d(), thirdProvider.d(), fourthProvider.d(),
				fifthProvider.d());
	}

	@Override
	public final ListenableFuture c(Object inputList) {
		List list = (List) inputList;
		SortOrderProvider sorter = (SortOrderProvider) list.get(0);
		Optional phoneAccountLabel = (Optional) list.get(1);
		Optional photoName = (Optional) list.get(2);
		Optional carrierName = (Optional) list.get(3);
		Optional overrideInfo = (Optional) list.get(4);

		Optional orderedResult;
		// An override whose name is present is returned as is, and the sorter is not called.
		if (overrideInfo.isPresent()
				&& ((CallInfoOverride) overrideInfo.get()).name.isPresent()) {
			orderedResult = ((CallInfoOverride) overrideInfo.get()).name;
		} else {
			// Each missing label or photo name reaches getSortedName as null.
			String orderedTextName = sorter.getSortedName(((String) phoneAccountLabel.orElse(null)),
					(String) photoName.orElse(null));
			// TextUtils.isEmpty treats null and "" alike, so both fall back to the carrier name,
			// which BidiWrapFunction maps only when present; with no carrier name the result stays
			// empty.
			if (TextUtils.isEmpty(orderedTextName)) {
				orderedResult = carrierName.map(BidiWrapFunction.INSTANCE);
			} else {
				orderedResult = Optional.of(orderedTextName);
			}
		}
		return Futures.immediateFuture(orderedResult);
	}
}
