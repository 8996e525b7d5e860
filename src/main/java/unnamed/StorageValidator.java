package unnamed;

final class StorageValidator implements CallFlagPredicateInterface {
	static final CallFlagPredicateInterface INSTANCE = new StorageValidator();

	private StorageValidator() {
	}

	@Override
	public final boolean test(final int n) {
		return SessionEnumMapper.toStorageCode(n) != 0;
	}
}
