package unnamed;

final class ZeroOrOneValidator implements tpa {
    static final tpa INSTANCE = new ZeroOrOneValidator();

    private ZeroOrOneValidator() {
    }

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1;
    }
}
