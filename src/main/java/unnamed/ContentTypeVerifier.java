package unnamed;

final class ContentTypeVerifier implements tpa {
    static final tpa INSTANCE = new ContentTypeVerifier();

    private ContentTypeVerifier() {}

    @Override
    public final boolean a(int number) {
        return ContentType.fromNumber(number) != null;
    }
}
