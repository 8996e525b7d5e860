package unnamed;

final class ConnectionTypeValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new ConnectionTypeValidator();

	private ConnectionTypeValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return DownloadEnumMapper.toNetworkCode(n) != 0;
	}
}
