package unnamed;

final class SessionStateValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new SessionStateValidator();

	private SessionStateValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return SessionEnumMapper.toSessionCode(n) != 0;
	}
}
