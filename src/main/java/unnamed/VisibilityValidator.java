/*
 * Accepts an int only when NotificationEnumMapper.toVisibilityCode maps it to a nonzero code.
 */
package unnamed;

final class VisibilityValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new VisibilityValidator();

	private VisibilityValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return NotificationEnumMapper.toVisibilityCode(n) != 0;
	}
}
