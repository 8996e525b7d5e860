package unnamed;

final class ZeroToTwoValidator implements tpa {
    static final tpa INSTANCE = new ZeroToTwoValidator();

    private ZeroToTwoValidator() {
    }

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
