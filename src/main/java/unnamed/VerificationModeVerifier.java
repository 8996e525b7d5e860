package unnamed;

final class VerificationModeVerifier implements tpa {
    static final tpa INSTANCE;

    static {
        INSTANCE = new VerificationModeVerifier();
    }

    private VerificationModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return VerificationMode.forNumber(n) != null;
    }
}
