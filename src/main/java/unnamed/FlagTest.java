package unnamed;

final class FlagTest implements tpa {
    static final tpa instance = new FlagTest();

    private FlagTest() {
    }

    @Override
    public final boolean a(int value) {
        value = ScrollPosition.mapFlag(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
