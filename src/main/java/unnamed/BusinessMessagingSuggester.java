/*
 * Serves business-messaging lookups for a phone number. lookup starts the
 * fetchBusinessMessagingInfo timer, runs a PhoneNumberLookup on the background executor, then maps
 * its result through BusinessMessagingOptionalTransform on the direct executor. PhoneNumberLookup
 * reads store and provider, and BusinessEntityMapper uses LOGGER, LINE and ENTITY_TYPE.
 */
package unnamed;

public final class BusinessMessagingSuggester implements BusinessInfoLookup {
	public final MetricEvents eventLogger;
	public final ListeningExecutorService backgroundExecutor;
	public final PhoneNumberStorage store;
	public final BindingProvider provider;

	public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestImpl");
	// Passed along when the chat-with-business intent is built.
	public static final int LINE = 76;
	public static final EntityType ENTITY_TYPE = EntityType.PHONE;

	public BusinessMessagingSuggester(MetricEvents eventLogger, ListeningExecutorService backgroundExecutor, PhoneNumberStorage store, BindingProvider provider) {
		this.eventLogger = eventLogger;
		this.backgroundExecutor = backgroundExecutor;
		this.store = store;
		this.provider = provider;
	}

	@Override
	public final ListenableFuture lookup(String phoneNumber) {
		this.eventLogger.startTimer(MetricEvents.fetchBusinessMessagingInfo);
		return FutureTransforms.transform(FutureTransforms.submitAsync(new PhoneNumberLookup(this, phoneNumber), this.backgroundExecutor), new BusinessMessagingOptionalTransform(this), DirectExecutor.INSTANCE);
	}
}
