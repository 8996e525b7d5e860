package unnamed;

final class ZeroToTwoStateValidator implements tpa {
    static final tpa INSTANCE = new ZeroToTwoStateValidator();

    private ZeroToTwoStateValidator() {
    }

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
