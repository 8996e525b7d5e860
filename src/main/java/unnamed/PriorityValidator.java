/*
 * Accepts an int only when NotificationEnumMapper.toPriorityCode maps it to a nonzero code.
 */
package unnamed;

final class PriorityValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new PriorityValidator();

	private PriorityValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return NotificationEnumMapper.toPriorityCode(n) != 0;
	}
}
