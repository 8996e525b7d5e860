/*
 * Accepts an int only when ResultTypeMapper.fromCode returns a non-null value for it.
 */
package unnamed;

final class ResultTypeValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new ResultTypeValidator();

	private ResultTypeValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return ResultTypeMapper.fromCode(n) != null;
	}
}
