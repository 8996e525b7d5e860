package unnamed;

final class PlatformTypeValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new PlatformTypeValidator();

	private PlatformTypeValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return AccountSqlUtils.toPlatformFlag(n) != 0;
	}
}
