/*
 * Accepts an int only when SessionEnumMapper.toSessionCode maps it to a nonzero code.
 */
package unnamed;

final class SessionStateValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new SessionStateValidator();

	private SessionStateValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return SessionEnumMapper.toSessionCode(n) != 0;
	}
}
