/*
 * Chooses which phone number, if any, to show for a call. b gathers five provider futures, and c
 * reads the presentation, a synthetic number, an intent number, a contact number and a plain
 * number string by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class PhoneNumberChooser extends AbstractProducer {

	private final tyk firstProvider;
	private final tyk secondProvider;
	private final tyk thirdProvider;
	private final tyk fourthProvider;
	private final tyk fifthProvider;

	public PhoneNumberChooser(BindingProvider syncProvider, BindingProvider executor,
			tyk firstProvider, tyk secondProvider, tyk thirdProvider,
			tyk fourthProvider, tyk fifthProvider) {
		super(executor, LogTags.forClass(PhoneNumberChooser.class), syncProvider);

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

		ContactPresentation presentation = (ContactPresentation) list.get(0);
		Optional syntheticNumber = (Optional) list.get(1);
		Optional intentNumber = (Optional) list.get(2);
		Optional contactNumber = (Optional) list.get(3);
		// The plain number string must be non-null wherever it is used, because Optional.of throws
		// on null.
		String number = (String) list.get(4);
		
		// The synthetic number is the default. It stays when the presentation is ALLOWED, there is
		// no contact number and the synthetic number is present.
		Optional phoneNumber = syntheticNumber;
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
			// Any presentation other than ALLOWED shows the plain number string.
			phoneNumber = Optional.of(number);
		}
		return Futures.immediateFuture(phoneNumber);
    }
}
