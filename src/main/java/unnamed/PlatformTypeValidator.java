/*
 * Accepts 0 and 1, the only inputs AccountSqlUtils.toPlatformFlag maps to a nonzero flag.
 */
package unnamed;

final class PlatformTypeValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new PlatformTypeValidator();

	private PlatformTypeValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return AccountSqlUtils.toPlatformFlag(n) != 0;
	}
}
