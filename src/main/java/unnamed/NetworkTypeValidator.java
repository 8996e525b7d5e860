package unnamed;

final class NetworkTypeValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new NetworkTypeValidator();

	private NetworkTypeValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return AccountSqlUtils.toNetworkFlag(n) != 0;
	}
}
