package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Picks the number to show. Outside the allowed presentation, the raw number at index 4 is always
 * used. Optional.of throws if that number is null.
 */
public final class PhoneNumberChooser extends AbstractProducer {

	private final Provider firstProvider;
	private final Provider secondProvider;
	private final Provider thirdProvider;
	private final Provider fourthProvider;
	private final Provider fifthProvider;

	public PhoneNumberChooser(Provider2 syncProvider, Provider2 executor,
			Provider firstProvider, Provider secondProvider, Provider thirdProvider,
			Provider fourthProvider, Provider fifthProvider) {
		super(executor, TraceTag.tagFor(PhoneNumberChooser.class), syncProvider);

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

		ContactPresentation presentation = (ContactPresentation) list.get(0);
		Optional syntheticNumber = (Optional) list.get(1);
		Optional intentNumber = (Optional) list.get(2);
		Optional contactNumber = (Optional) list.get(3);
		String number = (String) list.get(4);
		
		Optional phoneNumber = syntheticNumber;
		// For allowed calls the order is contact number, then synthetic number. With neither, a
		// present intent number yields empty, and otherwise the raw number is used.
		if (presentation == ContactPresentation.ALLOWED) {
			if (contactNumber.isPresent()) {
				phoneNumber = contactNumber;
			} else if (!syntheticNumber.isPresent()) {
				if (intentNumber.isPresent()) {
					phoneNumber = Optional.empty();
				} else {
					phoneNumber = Optional.of(number);
				}
			}
		} else {
			phoneNumber = Optional.of(number);
		}
		return FutureUtils.immediateFuture(phoneNumber);
    }
}
