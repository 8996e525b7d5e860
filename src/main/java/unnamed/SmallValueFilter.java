/*
 * Validator accepting only 0, 1 and 2; SheetMessage passes its INSTANCE in its message info.
 */
package unnamed;

final class SmallValueFilter implements EnumValidator {
    static final EnumValidator INSTANCE = new SmallValueFilter();

    private SmallValueFilter() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
