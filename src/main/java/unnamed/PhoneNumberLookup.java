/*
 * Turns a raw phone number into a future of the stored business entity. The number is first
 * normalized to a +1 form. A number that cannot be normalized, or whose normalized form is in the
 * provider message's unknownFields, resolves at once to empty. Otherwise a LocationDataLoader runs
 * on the store's executor, and BusinessLookupFunction maps its result there. BusinessEntityMapper
 * then finishes on the background executor.
 */
package unnamed;

import java.util.Optional;

final class PhoneNumberLookup implements AsyncCallable {
	private final BusinessMessagingSuggester impl;
	private final String phoneNumber;

	public PhoneNumberLookup(BusinessMessagingSuggester impl, String phoneNumber) {
		this.impl = impl;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final ListenableFuture call() {
		Optional<String> normalizedPhoneNumber = NormalizeNumber(this.phoneNumber);
		if (!normalizedPhoneNumber.isPresent()) {
			LogBuilder logApi = (LogBuilder) BusinessMessagingSuggester.LOGGER.atWarning();
			logApi.X("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestImpl", "", 72, "BusinessMessagingSuggestImpl.java");
			logApi.q("Phone number could not be normalized");
			return Futures.immediateFuture(Optional.empty());
		} else if (((StringMessage) this.impl.provider.a()).unknownFields.contains(normalizedPhoneNumber.get())) {
			LogBuilder logApi = (LogBuilder) BusinessMessagingSuggester.LOGGER.atInfo();
			logApi.X("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestImpl", "", 80, "BusinessMessagingSuggestImpl.java");
			logApi.q("Phone number is disabled.");
			return Futures.immediateFuture(Optional.empty());
		} else {
			BusinessMessagingSuggester impl2 = this.impl;
			String str = normalizedPhoneNumber.get();
			PhoneNumberStorage store = impl2.store;
			LocationDataLoader call = new LocationDataLoader(store, str);
			return FutureTransforms.transform(FutureTransforms.transform(FutureTransforms.submit(call, store.executor), new BusinessLookupFunction(str), store.executor), BusinessEntityMapper.INSTANCE, impl2.backgroundExecutor);
		}
	}

	// Keeps only the digits and prefixes them with "+1", or with "+" when there are 11 digits starting with 1.
	private final Optional<String> NormalizeNumber(String phoneNumber) {
		// Non-digits are dropped, so "1 (212) 555-0100" gives 12125550100; a null phoneNumber
		// throws NullPointerException on length().
		StringBuilder phoneNumberDigits = new StringBuilder();
		for (int i = 0; i < phoneNumber.length(); i++) {
			if (Character.isDigit(phoneNumber.charAt(i))) {
				phoneNumberDigits.append(phoneNumber.charAt(i));
			}
		}
		if (phoneNumberDigits.length() == 10) {
			return Optional.of(new StringBuilder().append("+1").append(phoneNumberDigits).toString());
		}
		// The ten-digit case is handled first. Eleven digits not starting with 1, or any other
		// digit count, give empty.
		if (phoneNumberDigits.length() != 11 || phoneNumberDigits.charAt(0) != '1') {
			return Optional.empty();
		}
		return Optional.of(new StringBuilder().append("+").append(phoneNumberDigits).toString());
	}
}
