/*
 * Accepts 0 and 1, the only inputs DownloadEnumMapper.toPlatformCode maps to nonzero.
 */
package unnamed;

final class ActionTypeValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new ActionTypeValidator();

	private ActionTypeValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return DownloadEnumMapper.toPlatformCode(n) != 0;
	}
}
