package unnamed;

final class ModeTest implements tpa {
    static final tpa instance = new ModeTest();

    private ModeTest() {
    }

    @Override
    public final boolean a(int value) {
        value = ViewHelpers.mapAlignment(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
