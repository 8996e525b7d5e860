/*
 * Accepts an int only when SessionEnumMapper.toStorageCode maps it to a nonzero code.
 */
package unnamed;

final class StorageValidator implements EnumValidator {
	static final EnumValidator INSTANCE = new StorageValidator();

	private StorageValidator() {
	}

	@Override
	public final boolean isValid(final int n) {
		return SessionEnumMapper.toStorageCode(n) != 0;
	}
}
