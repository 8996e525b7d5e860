/*
 * Accepts exactly the numbers ContentType.fromNumber recognises, 0 through 3. Values such as 4 or
 * -1 are rejected.
 */
package unnamed;

final class ContentTypeVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new ContentTypeVerifier();

    private ContentTypeVerifier() {}

    @Override
    public final boolean isValid(int number) {
        return ContentType.fromNumber(number) != null;
    }
}
