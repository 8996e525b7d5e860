/*
 * Accepts 0, 1 and 2, the only inputs DownloadEnumMapper.toNetworkCode maps to a nonzero code.
 */
package unnamed;

final class ConnectionTypeValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new ConnectionTypeValidator();

	private ConnectionTypeValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return DownloadEnumMapper.toNetworkCode(n) != 0;
	}
}
