package unnamed;

final class ResultTypeValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new ResultTypeValidator();

	private ResultTypeValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return ResultTypeMapper.fromCode(n) != null;
	}
}
