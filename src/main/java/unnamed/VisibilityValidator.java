package unnamed;

final class VisibilityValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new VisibilityValidator();

	private VisibilityValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return NotificationEnumMapper.toVisibilityCode(n) != 0;
	}
}
