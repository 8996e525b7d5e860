package unnamed;

final class ActionTypeValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new ActionTypeValidator();

	private ActionTypeValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return DownloadEnumMapper.toPlatformCode(n) != 0;
	}
}
