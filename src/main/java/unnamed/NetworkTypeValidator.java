/*
 * Accepts 0 and 1, the only inputs AccountSqlUtils.toNetworkFlag maps to a nonzero flag.
 */
package unnamed;

final class NetworkTypeValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new NetworkTypeValidator();

	private NetworkTypeValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return AccountSqlUtils.toNetworkFlag(n) != 0;
	}
}
