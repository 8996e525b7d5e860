package unnamed;

final class SmallValueChecker implements tpa {
    static final tpa INSTANCE = new SmallValueChecker();

    private SmallValueChecker() {
    }

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
