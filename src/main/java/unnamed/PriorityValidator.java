package unnamed;

final class PriorityValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new PriorityValidator();

	private PriorityValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return NotificationEnumMapper.toPriorityCode(n) != 0;
	}
}
