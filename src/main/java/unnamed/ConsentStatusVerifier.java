package unnamed;

final class ConsentStatusVerifier implements tpa {
    static final tpa INSTANCE;

    static {
        INSTANCE = new ConsentStatusVerifier();
    }

    private ConsentStatusVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ActionMappingUtils.mapLegacyCode(n) != 0;
    }
}
