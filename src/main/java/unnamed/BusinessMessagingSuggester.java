package unnamed;

public final class BusinessMessagingSuggester implements BusinessInfoLookup {
	public final MetricEvents eventLogger;
	public final ssv backgroundExecutor;
	public final PhoneNumberStorage store;
	public final uzm provider;

	public static final sgt LOGGER = sgt.g("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestImpl");
	// Passed along when the chat-with-business intent is built.
	public static final int LINE = 76;
	public static final EntityType ENTITY_TYPE = EntityType.PHONE;

	public BusinessMessagingSuggester(MetricEvents eventLogger, ssv backgroundExecutor, PhoneNumberStorage store, uzm provider) {
		this.eventLogger = eventLogger;
		this.backgroundExecutor = backgroundExecutor;
		this.store = store;
		this.provider = provider;
	}

	@Override
	public final sss lookup(String phoneNumber) {
		this.eventLogger.startTimer(MetricEvents.fetchBusinessMessagingInfo);
		return rsm.d(rsm.j(new PhoneNumberLookup(this, phoneNumber), this.backgroundExecutor), new BusinessMessagingOptionalTransform(this), srh.INSTANCE);
	}
}
